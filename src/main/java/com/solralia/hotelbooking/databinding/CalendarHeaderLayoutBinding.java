/*
 * Wraps the calendar header layout and exposes its month and year text views as fields that stay
 * fixed for the life of the binding. Instances come from the static inflate and bind methods.
 * Overloads without a component look up DataBindingUtil.getDefaultComponent() and delegate. The
 * overloads that take a component pass R.layout.calendar_header_layout to ViewDataBinding and cast
 * the binding it returns.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;

@SuppressWarnings("unchecked")
public abstract class CalendarHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView calendarMonthText;
    @NonNull
    public final TextView calendarYearText;

    protected CalendarHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView calendarMonthText, TextView calendarYearText) {
        // The base class records the root view and the local field count before the header's two
        // text views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarMonthText = calendarMonthText;
        this.calendarYearText = calendarYearText;
    }

    @NonNull
    public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegating keeps a single path, so only the component overload uses the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar_header_layout, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CalendarHeaderLayoutBinding)ViewDataBinding.<CalendarHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar_header_layout, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CalendarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns an unattached header view that the caller
        // adds to a parent itself.
        return (CalendarHeaderLayoutBinding)ViewDataBinding.<CalendarHeaderLayoutBinding>inflateInternal(inflater, R.layout.calendar_header_layout, null, false, component);
    }

    public static CalendarHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CalendarHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is calendar_header_layout; the id argument tells
        // ViewDataBinding which layout's binding to create.
        return (CalendarHeaderLayoutBinding)bind(component, view, R.layout.calendar_header_layout);
    }
}
