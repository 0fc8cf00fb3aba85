/*
 * Holds typed references to the cash item layout's image view and two text views, and builds the
 * binding either by inflating that layout or by binding an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes a component. That overload is the only place R.layout.cash_item is used.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;

@SuppressWarnings("unchecked")
public abstract class CashItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView57;

    protected CashItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView26, TextView textView14, TextView textView57) {
        // The subclass passes the views in already cast, and this constructor only stores them
        // after the base class has been set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView26 = imageView26;
        this.textView14 = textView14;
        this.textView57 = textView57;
    }

    @NonNull
    public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated item is added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CashItemBinding)ViewDataBinding.<CashItemBinding>inflateInternal(inflater, R.layout.cash_item, root, attachToRoot, component);
    }

    @NonNull
    public static CashItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cash_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CashItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view.
        return (CashItemBinding)ViewDataBinding.<CashItemBinding>inflateInternal(inflater, R.layout.cash_item, null, false, component);
    }

    public static CashItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CashItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (CashItemBinding)bind(component, view, R.layout.cash_item);
    }
}
