/*
 * Exposes the main screen's ViewPager2 and BottomNavigationView, and keeps the bound MainViewModel
 * for a subclass to set.
 */
package com.solralia.hotelbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solralia.hotelbooking.ui.main.MainViewModel;

/**
 * Holds the pager and the bottom navigation of activity_main, plus the bound MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The navigation view comes before the pager in the parameter list, so a caller passing views by
   * position must keep that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until something writes mViewModel.
    return mViewModel;
  }
}
