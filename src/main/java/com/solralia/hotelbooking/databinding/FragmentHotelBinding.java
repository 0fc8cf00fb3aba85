/*
 * Exposes the hotel fragment layout's views as typed fields and carries a HotelViewModel held in a
 * field marked @Bindable. The constructor stores every view reference handed over by the concrete
 * subclass, which also implements setViewModel, and getViewModel reads back the field. Static
 * inflate and bind methods create the binding. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass R.layout.fragment_hotel to ViewDataBinding and cast the result.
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
import com.solralia.hotelbooking.ui.hotel.HotelViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHotelBinding extends ViewDataBinding {
    /**
     * Field names follow the view ids in fragment_hotel, so renaming an id in the layout renames
     * the field and breaks callers that use it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView10;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @Bindable
    protected HotelViewModel mViewModel;

    protected FragmentHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView appCompatImageView5,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
        androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.appcompat.widget.AppCompatImageView imageView10, android.widget.ImageView imageView2,
        android.widget.ImageView imageView3,
        com.google.android.material.card.MaterialCardView materialCardView,
        android.widget.TextView textView, android.widget.TextView textView10,
        android.widget.TextView textView11, android.widget.TextView textView12,
        android.widget.TextView textView13, android.widget.TextView textView14,
        android.widget.TextView textView15, android.widget.TextView textView17,
        android.widget.TextView textView6, android.widget.TextView textView7,
        android.widget.TextView textView8, android.widget.TextView textView9) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the views are then stored in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.imageView = imageView;
        this.imageView10 = imageView10;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.materialCardView = materialCardView;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * This is left to the concrete subclass, and getViewModel returns whatever that implementation
     * keeps in mViewModel.
     */
    public abstract void setViewModel(@Nullable HotelViewModel viewModel);

    @Nullable
    public HotelViewModel getViewModel() {
        // Nothing in this class assigns mViewModel, so its value comes from the subclass and may
        // be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that need a specific DataBindingComponent pass it through the four-argument
        // form; this form uses the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hotel, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view hierarchy is added to root; in either case a
        // non-null root supplies layout parameters, as with LayoutInflater.
        return (FragmentHotelBinding)ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hotel, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached hierarchy whose root view the caller must add to a container itself.
        return (FragmentHotelBinding)ViewDataBinding.<FragmentHotelBinding>inflateInternal(inflater, R.layout.fragment_hotel, null, false, component);
    }

    public static FragmentHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_hotel hierarchy; the layout id guides
        // ViewDataBinding to the matching binding before the cast to this type.
        return (FragmentHotelBinding)bind(component, view, R.layout.fragment_hotel);
    }
}
