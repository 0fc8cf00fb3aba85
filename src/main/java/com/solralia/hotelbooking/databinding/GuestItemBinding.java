/*
 * Declares typed handles for the 32 views of the guest_item layout: adult and child sections,
 * three age spinners with their containers, labels, icons and two separators. It also declares the
 * static entry points that inflate or bind that layout. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes R.layout.guest_item to inflateInternal or to the inherited bind. The protected
 * constructor only stores the views it receives, and GuestItemBindingImpl supplies them from its
 * own lookup.
 */
package com.solralia.hotelbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.R;

/**
 * Abstract because a subclass such as GuestItemBindingImpl locates the views and passes them to
 * the constructor.
 */
public abstract class GuestItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adultsec;

  @NonNull
  public final ConstraintLayout age1;

  @NonNull
  public final ConstraintLayout age2;

  @NonNull
  public final ConstraintLayout age3;

  @NonNull
  public final Spinner agespinner;

  @NonNull
  public final Spinner agespinner1;

  @NonNull
  public final Spinner agespinner2;

  @NonNull
  public final ConstraintLayout childrenCount;

  @NonNull
  public final ConstraintLayout childrenCount2;

  @NonNull
  public final ConstraintLayout childrenCount3;

  @NonNull
  public final ConstraintLayout childsec;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  /**
   * Holds a TextView, not an ImageView. The subclass casts slot 32 to TextView to match.
   */
  @NonNull
  public final TextView imageView41;

  @NonNull
  public final View itemsep;

  @NonNull
  public final View itemsep2;

  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final TextView roomhead;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The subclass passes all 32 views positionally, so the parameter order here and the argument
   * order there must stay in step. Otherwise views land in the wrong fields.
   */
  protected GuestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adultsec, ConstraintLayout age1, ConstraintLayout age2,
      ConstraintLayout age3, Spinner agespinner, Spinner agespinner1, Spinner agespinner2,
      ConstraintLayout childrenCount, ConstraintLayout childrenCount2,
      ConstraintLayout childrenCount3, ConstraintLayout childsec, ImageView imageView15,
      ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView30,
      ImageView imageView31, ImageView imageView32, TextView imageView41, View itemsep,
      View itemsep2, ConstraintLayout materialCardView, TextView roomhead, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView8, TextView textView9) {
    // _localFieldCount is the number of observable fields the binding watches.
    // GuestItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultsec = adultsec;
    this.age1 = age1;
    this.age2 = age2;
    this.age3 = age3;
    this.agespinner = agespinner;
    this.agespinner1 = agespinner1;
    this.agespinner2 = agespinner2;
    this.childrenCount = childrenCount;
    this.childrenCount2 = childrenCount2;
    this.childrenCount3 = childrenCount3;
    this.childsec = childsec;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView41 = imageView41;
    this.itemsep = itemsep;
    this.itemsep2 = itemsep2;
    this.materialCardView = materialCardView;
    this.roomhead = roomhead;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.guest_item and returns the binding for it. component may be null.
    return ViewDataBinding.<GuestItemBinding>inflateInternal(inflater, R.layout.guest_item, root, attachToRoot, component);
  }

  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches anything, because it passes a null parent and false.
    return ViewDataBinding.<GuestItemBinding>inflateInternal(inflater, R.layout.guest_item, null, false, component);
  }

  public static GuestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes the view was inflated from
    // guest_item.
    return (GuestItemBinding)bind(component, view, R.layout.guest_item);
  }
}
