/*
 * Holds typed references to eight views of R.layout.ad_layout and offers static ways to inflate or
 * bind that layout. No bindable variable or setter is declared here, so the class gives access to
 * those views. Every inflate overload ends in inflateInternal with the ad_layout resource, and
 * bind wraps a view that has already been inflated.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solralia.hotelbooking.R;

public abstract class AdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final AppCompatImageView logoimg;

  /**
   * A MaterialCardView, unlike the plain ImageView and TextView fields around it, so card-specific
   * methods can be called without a cast.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView plane;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * Stores each of the eight views exactly as passed, in the order they are listed.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected AdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ImageView imageView11, AppCompatImageView logoimg,
      MaterialCardView materialCardView, ImageView plane, AppCompatTextView textView14,
      TextView textView23, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.imageView11 = imageView11;
    this.logoimg = logoimg;
    this.materialCardView = materialCardView;
    this.plane = plane;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller supplies no component. The
    // overloads that take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_layout, null, false, component);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ad_layout.
    return (AdLayoutBinding)bind(component, view, R.layout.ad_layout);
  }
}
