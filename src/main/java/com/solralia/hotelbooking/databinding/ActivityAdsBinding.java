/*
 * Keeps the two ImageViews and three TextViews of the ad screen that carry ids; the constructor
 * sets each one once.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_ads that carry ids. There is no bindable variable.
 */
public abstract class ActivityAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView logoimg;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * The parameters come in the order of the field names, not in layout slot order, so a subclass
   * must pass each view under its matching name.
   */
  protected ActivityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, ImageView logoimg, TextView textView14, TextView textView23,
      TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.logoimg = logoimg;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }
}
