/*
 * Abstract binding for the guest selection layout. It exposes nine views as public fields and
 * holds the GuestsViewModel variable. Its static inflate and bind methods create the concrete
 * binding for R.layout.activity_guest_selection or attach one to an existing view.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;
import com.solralia.hotelbooking.ui.guest.GuestsViewModel;

public abstract class ActivityGuestSelectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addroom;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnbot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guestsRecycler;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView56;
    @NonNull
    public final android.widget.TextView textView90;
    /**
     * Holds the bound view model. Only a subclass's setViewModel writes it, and getViewModel
     * returns it.
     */
    @Bindable
    protected GuestsViewModel mViewModel;

    /**
     * The subclass passes in the views it has already looked up, in this parameter order, plus its
     * count of observable fields.
     */
    protected ActivityGuestSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout addroom
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView5
        , androidx.constraintlayout.widget.ConstraintLayout btnbot
        , androidx.recyclerview.widget.RecyclerView guestsRecycler
        , android.widget.ImageView imageView9
        , android.widget.TextView textView17
        , android.widget.TextView textView56
        , android.widget.TextView textView90
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addroom = addroom;
        this.appBarLayout = appBarLayout;
        this.appCompatImageView5 = appCompatImageView5;
        this.btnbot = btnbot;
        this.guestsRecycler = guestsRecycler;
        this.imageView9 = imageView9;
        this.textView17 = textView17;
        this.textView56 = textView56;
        this.textView90 = textView90;
    }
    /**
     * Each subclass decides here which bits to mark dirty and when to rebind.
     */
    public abstract void setViewModel(@Nullable GuestsViewModel viewModel);
    @Nullable
    public GuestsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGuestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ActivityGuestSelectionBinding>inflateInternal(inflater, R.layout.activity_guest_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuestSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuestSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityGuestSelectionBinding>inflateInternal(inflater, R.layout.activity_guest_selection, null, false, component);
    }
    @NonNull
    public static ActivityGuestSelectionBinding bind(@NonNull View view) {
        // Binds an already-inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuestSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_guest_selection and casts the
        // result to this type.
        return (ActivityGuestSelectionBinding)bind(component, view, R.layout.activity_guest_selection);
    }
}
