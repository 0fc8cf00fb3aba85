/*
 * Holds the two views of the region_item layout, an ImageView and a TextView, and offers static
 * inflate and bind entry points for that layout. Overloads without a component argument supply
 * DataBindingUtil's default component. They forward to deprecated overloads that call
 * inflateInternal or the inherited bind with R.layout.region_item. The protected constructor only
 * stores the views a subclass passes in.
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

public abstract class RegionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView textView57;

  protected RegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView26, TextView textView57) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView26 = imageView26;
    this.textView57 = textView57;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.region_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.region_item, null, false, component);
  }

  public static RegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from region_item.
    return (RegionItemBinding)bind(component, view, R.layout.region_item);
  }
}
