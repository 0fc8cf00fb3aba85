/*
 * Declares the stays screen's binding: public references to seven views of
 * R.layout.activity_stays, including an EditText and a RecyclerView, and a bindable StaysViewModel
 * slot that the subclass fills through setViewModel. All inflate overloads end in inflateInternal
 * with the activity_stays layout, and bind wraps a view that has already been inflated.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralia.hotelbooking.R;
import com.solralia.hotelbooking.ui.stays.StaysViewModel;

public abstract class ActivityStaysBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dealsep;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView staysrecycler;

  /**
   * An EditText despite its name. The subclass installs its text watcher on this view.
   */
  @NonNull
  public final EditText textView11;

  @NonNull
  public final TextView textView59;

  /**
   * Read by getViewModel and by the subclass when it builds its text watcher and handles clicks.
   */
  @Bindable
  protected StaysViewModel mViewModel;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected ActivityStaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, View dealsep, ImageView imageView27, ImageView imageView4,
      RecyclerView staysrecycler, EditText textView11, TextView textView59) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.dealsep = dealsep;
    this.imageView27 = imageView27;
    this.imageView4 = imageView4;
    this.staysrecycler = staysrecycler;
    this.textView11 = textView11;
    this.textView59 = textView59;
  }

  public abstract void setViewModel(@Nullable StaysViewModel viewModel);

  @Nullable
  public StaysViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityStaysBinding>inflateInternal(inflater, R.layout.activity_stays, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityStaysBinding>inflateInternal(inflater, R.layout.activity_stays, null, false, component);
  }

  @NonNull
  public static ActivityStaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_stays.
    return (ActivityStaysBinding)bind(component, view, R.layout.activity_stays);
  }
}
