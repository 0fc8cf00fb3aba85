/*
 * Abstract data-binding base for the settings screen. Its constructor receives each view of the
 * layout that has an id and stores it in a public final field. It also keeps the bound
 * SettingViewModel in mViewModel, which only a subclass assigns through its setViewModel.
 * getViewModel just reads that field back, so it returns null until a model has been set.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.ui.setting.SettingViewModel;

/**
 * Holds the views of fragment_setting that carry ids, plus the bound SettingViewModel. The views
 * arrive in the order FragmentSettingBindingImpl passes them.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Views reach these fields only by constructor parameter position. Reordering the parameters
     * without changing the caller would silently swap views of the same type, such as two
     * AppCompatImageView fields.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    /**
     * itemsep through itemsep4 are typed as plain View, so only View methods can be called on them
     * without a cast.
     */
    @NonNull
    public final View itemsep;
    @NonNull
    public final View itemsep1;
    @NonNull
    public final View itemsep2;
    @NonNull
    public final View itemsep3;
    @NonNull
    public final View itemsep4;
    /**
     * The text views follow name-sorted order, so textView10 comes before textView2, and the
     * constructor expects them in that same order.
     */
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView56;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks, and it is
     * forwarded to ViewDataBinding unchanged.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.appcompat.widget.AppCompatImageView imageView5
        , androidx.appcompat.widget.AppCompatImageView imageView6
        , androidx.appcompat.widget.AppCompatImageView imageView7
        , androidx.appcompat.widget.AppCompatImageView imageView8
        , android.widget.ImageView imageView9
        , View itemsep
        , View itemsep1
        , View itemsep2
        , View itemsep3
        , View itemsep4
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView56
        , android.widget.TextView textView8
        , android.widget.TextView textView9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.itemsep = itemsep;
        this.itemsep1 = itemsep1;
        this.itemsep2 = itemsep2;
        this.itemsep3 = itemsep3;
        this.itemsep4 = itemsep4;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView56 = textView56;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    /**
     * Returns the model most recently stored by the subclass, or null if none has been stored.
     */
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
