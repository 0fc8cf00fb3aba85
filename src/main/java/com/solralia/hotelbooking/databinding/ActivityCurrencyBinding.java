/*
 * Abstract binding for the currency layout. It exposes the layout's four views as public fields
 * and holds the CurrencyViewModel variable. Its static inflate and bind methods create the
 * concrete binding for R.layout.activity_currency or attach one to an existing view.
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
import com.solralia.hotelbooking.ui.currency.CurrencyViewModel;

public abstract class ActivityCurrencyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cashrecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.EditText textView11;
    /**
     * Holds the bound view model. Only a subclass's setViewModel writes it, and getViewModel
     * returns it.
     */
    @Bindable
    protected CurrencyViewModel mViewModel;

    /**
     * The subclass passes in the views it has already looked up, plus the number of observable
     * fields it watches.
     */
    protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView cashrecycler
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , android.widget.ImageView imageView4
        , android.widget.EditText textView11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashrecycler = cashrecycler;
        this.constraintLayout2 = constraintLayout2;
        this.imageView4 = imageView4;
        this.textView11 = textView11;
    }
    public abstract void setViewModel(@Nullable CurrencyViewModel viewModel);
    @Nullable
    public CurrencyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
    }
    @NonNull
    public static ActivityCurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_currency and casts the result to
        // this type.
        return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
    }
}
