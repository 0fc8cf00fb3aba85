package com.solralia.hotelbooking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the back icon of activity_about. The version text is bound by ActivityAboutBindingImpl.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
  }
}
