/*
 * Declares the calendar screen's views that carry ids as final public fields, and keeps the bound
 * CalendarViewModel in a protected @Bindable field. A subclass passes the views to the constructor
 * once and implements setViewModel; getViewModel reads the model field back. The class binds
 * nothing itself: it sets no text or listener. Screens reach the calendar, the two seek bars and
 * the text views directly through these fields.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.ui.calendar.CalendarViewModel;

/**
 * Holds the views of activity_calendar that carry ids, plus the bound CalendarViewModel. The views
 * arrive in the order ActivityCalendarBindingImpl passes them.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {

    /**
     * Each field is typed by the view it holds, and the type does not always match the name, so
     * check the type before casting or calling view methods.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    /**
     * Holds the CalendarView of the com.kizitonwose.calendarview library, passed in already
     * inflated.
     */
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView calendarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarhead;
    @NonNull
    public final android.widget.TextView catname;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    /**
     * dropSeekbar and pickSeekbar are the screen's two SeekBar views. Anything that listens to
     * them must set its own listener, because this class attaches none.
     */
    @NonNull
    public final android.widget.SeekBar dropSeekbar;
    /**
     * Holds a TextView despite its name, so text methods are available here and ImageView methods
     * are not.
     */
    @NonNull
    public final android.widget.TextView imageView14;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.SeekBar pickSeekbar;
    @NonNull
    public final android.widget.TextView textView17;
    /**
     * Holds a MaterialCardView, not a TextView, so it has no text methods.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView textView21;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView241;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView77;
    @NonNull
    public final android.widget.TextView textView78;
    @NonNull
    public final android.widget.TextView textView79;
    @NonNull
    public final android.widget.TextView textView80;
    @NonNull
    public final android.widget.TextView textView81;
    @NonNull
    public final android.widget.TextView textView82;
    @NonNull
    public final android.widget.TextView textView83;
    @Bindable
    protected CalendarViewModel mViewModel;

    /**
     * The thirty views must be passed in the order of these parameters, which are sorted by field
     * name. Each view is stored once and none is checked, so a view that is not passed leaves its
     * field null.
     */
    protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView5
        , com.kizitonwose.calendarview.CalendarView calendarView
        , androidx.constraintlayout.widget.ConstraintLayout calendarhead
        , android.widget.TextView catname
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout5
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout6
        , android.widget.SeekBar dropSeekbar
        , android.widget.TextView imageView14
        , android.widget.ImageView imageView9
        , android.widget.SeekBar pickSeekbar
        , android.widget.TextView textView17
        , com.google.android.material.card.MaterialCardView textView21
        , android.widget.TextView textView24
        , android.widget.TextView textView241
        , android.widget.TextView textView25
        , android.widget.TextView textView26
        , android.widget.TextView textView27
        , android.widget.TextView textView28
        , android.widget.TextView textView29
        , android.widget.TextView textView30
        , android.widget.TextView textView31
        , android.widget.TextView textView77
        , android.widget.TextView textView78
        , android.widget.TextView textView79
        , android.widget.TextView textView80
        , android.widget.TextView textView81
        , android.widget.TextView textView82
        , android.widget.TextView textView83
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView5 = appCompatImageView5;
        this.calendarView = calendarView;
        this.calendarhead = calendarhead;
        this.catname = catname;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.dropSeekbar = dropSeekbar;
        this.imageView14 = imageView14;
        this.imageView9 = imageView9;
        this.pickSeekbar = pickSeekbar;
        this.textView17 = textView17;
        this.textView21 = textView21;
        this.textView24 = textView24;
        this.textView241 = textView241;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView83 = textView83;
    }

    /**
     * Each subclass supplies this setter. getViewModel returns mViewModel, so it reflects the
     * model only if the subclass writes that field.
     */
    public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

    @Nullable
    public CalendarViewModel getViewModel() {
        // Returns null until something writes mViewModel.
        return mViewModel;
    }
}
