/*
 * Gives typed access to the calendar day layout's text view and background view, and creates
 * instances by inflating that layout or by binding a view that is already inflated. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding and casts the result back
 * to this type. The concrete subclass supplies the view references to the constructor.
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
public abstract class CalendarDayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView calendarDayText;
    @NonNull
    public final View exFourRoundBgView;

    protected CalendarDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView calendarDayText, View exFourRoundBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDayText = calendarDayText;
        this.exFourRoundBgView = exFourRoundBgView;
    }

    @NonNull
    public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar_day_layout, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a non-null root also supplies
        // its layout parameters, as with LayoutInflater.
        return (CalendarDayLayoutBinding)ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view comes back detached, because root is null and attachToRoot is
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar_day_layout, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CalendarDayLayoutBinding)ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, null, false, component);
    }

    public static CalendarDayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CalendarDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from calendar_day_layout; the layout id passed here lets
        // ViewDataBinding pick the matching binding before the cast.
        return (CalendarDayLayoutBinding)bind(component, view, R.layout.calendar_day_layout);
    }
}
