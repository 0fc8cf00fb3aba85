/*
 * Abstract binding for a stays row with a static inflate path. The three-argument inflate supplies
 * DataBindingUtil's default component and passes everything on to the four-argument form. That
 * form inflates R.layout.stays_item through ViewDataBinding.inflateInternal and returns the
 * binding created for that layout.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;
import com.solralia.hotelbooking.dataprovider.DestinationModel;

/**
 * Holds the type icon and path text of stays_item, plus the bound DestinationModel whose name the
 * row shows.
 */
public abstract class StaysItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView61;

  @Bindable
  protected DestinationModel mViewModel;

  /**
   * imageView28 and textView61 are assigned in the same order in which StaysItemBindingImpl casts
   * bindings[2] and bindings[3].
   */
  protected StaysItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView28, TextView textView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView28 = imageView28;
    this.textView61 = textView61;
  }

  /**
   * StaysItemBindingImpl stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DestinationModel viewModel);

  @Nullable
  public DestinationModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params, and it may itself be null.
    return ViewDataBinding.<StaysItemBinding>inflateInternal(inflater, R.layout.stays_item, root, attachToRoot, component);
  }
}
