/*
 * Maps layout resource ids and root view tags to the generated binding class for each of 17
 * layouts, and translates tags and bound property ids back to resource ids and names.
 * getDataBinder turns a resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * switch checks the root view's tag before building the binding. getLayoutId runs the other way
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are
 * static and filled once when their class is initialised, and the methods here only read them.
 */
package com.solralia.hotelbooking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralia.hotelbooking.databinding.ActivityAboutBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityAdsBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityCalendarBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityCurrencyBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityGuestSelectionBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityMainBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityRegionBindingImpl;
import com.solralia.hotelbooking.databinding.ActivityStaysBindingImpl;
import com.solralia.hotelbooking.databinding.AdLayoutBindingImpl;
import com.solralia.hotelbooking.databinding.CalendarDayLayoutBindingImpl;
import com.solralia.hotelbooking.databinding.CalendarHeaderLayoutBindingImpl;
import com.solralia.hotelbooking.databinding.CashItemBindingImpl;
import com.solralia.hotelbooking.databinding.FragmentHotelBindingImpl;
import com.solralia.hotelbooking.databinding.FragmentSettingBindingImpl;
import com.solralia.hotelbooking.databinding.GuestItemBindingImpl;
import com.solralia.hotelbooking.databinding.RegionItemBindingImpl;
import com.solralia.hotelbooking.databinding.StaysItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 17 so that none is 0: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as an unknown layout. Each code must have one put in the
   * static block below and one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADS = 2;

  private static final int LAYOUT_ACTIVITYCALENDAR = 3;

  private static final int LAYOUT_ACTIVITYCURRENCY = 4;

  private static final int LAYOUT_ACTIVITYGUESTSELECTION = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGION = 7;

  private static final int LAYOUT_ACTIVITYSTAYS = 8;

  private static final int LAYOUT_ADLAYOUT = 9;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 10;

  private static final int LAYOUT_CALENDARHEADERLAYOUT = 11;

  private static final int LAYOUT_CASHITEM = 12;

  private static final int LAYOUT_FRAGMENTHOTEL = 13;

  private static final int LAYOUT_FRAGMENTSETTING = 14;

  private static final int LAYOUT_GUESTITEM = 15;

  private static final int LAYOUT_REGIONITEM = 16;

  private static final int LAYOUT_STAYSITEM = 17;

  /**
   * Keys are app layout resource ids and values are the local codes above; the initial capacity of
   * 17 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_guest_selection, LAYOUT_ACTIVITYGUESTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_region, LAYOUT_ACTIVITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.activity_stays, LAYOUT_ACTIVITYSTAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.ad_layout, LAYOUT_ADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.calendar_header_layout, LAYOUT_CALENDARHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.cash_item, LAYOUT_CASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.fragment_hotel, LAYOUT_FRAGMENTHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.guest_item, LAYOUT_GUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.region_item, LAYOUT_REGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solralia.hotelbooking.R.layout.stays_item, LAYOUT_STAYSITEM);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.cash_item looks up local code 12,
   * the view's tag must equal "layout/cash_item_0", and a CashItemBindingImpl is returned. An
   * unknown resource id returns null, while a known id with a null tag throws RuntimeException,
   * and one with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero here means the resource id is not one of the 17 layouts in the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0". These
      // strings must match the keys in InnerLayoutIdLookup, or getLayoutId and getDataBinder would
      // disagree about the same view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String, or one spelled
          // differently, fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADS: {
          if ("layout/activity_ads_0".equals(tag)) {
            return new ActivityAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCY: {
          if ("layout/activity_currency_0".equals(tag)) {
            return new ActivityCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTSELECTION: {
          if ("layout/activity_guest_selection_0".equals(tag)) {
            return new ActivityGuestSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGION: {
          if ("layout/activity_region_0".equals(tag)) {
            return new ActivityRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAYS: {
          if ("layout/activity_stays_0".equals(tag)) {
            return new ActivityStaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stays is invalid. Received: " + tag);
        }
        case  LAYOUT_ADLAYOUT: {
          if ("layout/ad_layout_0".equals(tag)) {
            return new AdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYLAYOUT: {
          if ("layout/calendar_day_layout_0".equals(tag)) {
            return new CalendarDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARHEADERLAYOUT: {
          if ("layout/calendar_header_layout_0".equals(tag)) {
            return new CalendarHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHITEM: {
          if ("layout/cash_item_0".equals(tag)) {
            return new CashItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTEL: {
          if ("layout/fragment_hotel_0".equals(tag)) {
            return new FragmentHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_GUESTITEM: {
          if ("layout/guest_item_0".equals(tag)) {
            return new GuestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONITEM: {
          if ("layout/region_item_0".equals(tag)) {
            return new RegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STAYSITEM: {
          if ("layout/stays_item_0".equals(tag)) {
            return new StaysItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stays_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id returns
    // a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and throws RuntimeException when a known layout's first view has no tag. Otherwise it returns
   * null, since no case here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a root tag back into its layout resource
   * id, so "layout/region_item_0" gives R.layout.region_item. A null tag, or one not in the table,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and runs its static block, so this
    // map is built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name: 0 gives "_all" and 1 gives "viewModel", while any other id gives
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding the data binding base adapters mapper
   * as the only mapper this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose static block runs on the first use of sKeys; its ids and names must stay in step
   * with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. A new layout needs a LAYOUT_
   * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a key here, and all four
   * must agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key has the form "layout/<name>_0" and is identical to the string its switch case in
      // getDataBinder compares the tag against.
      sKeys.put("layout/activity_about_0", com.solralia.hotelbooking.R.layout.activity_about);
      sKeys.put("layout/activity_ads_0", com.solralia.hotelbooking.R.layout.activity_ads);
      sKeys.put("layout/activity_calendar_0", com.solralia.hotelbooking.R.layout.activity_calendar);
      sKeys.put("layout/activity_currency_0", com.solralia.hotelbooking.R.layout.activity_currency);
      sKeys.put("layout/activity_guest_selection_0", com.solralia.hotelbooking.R.layout.activity_guest_selection);
      sKeys.put("layout/activity_main_0", com.solralia.hotelbooking.R.layout.activity_main);
      sKeys.put("layout/activity_region_0", com.solralia.hotelbooking.R.layout.activity_region);
      sKeys.put("layout/activity_stays_0", com.solralia.hotelbooking.R.layout.activity_stays);
      sKeys.put("layout/ad_layout_0", com.solralia.hotelbooking.R.layout.ad_layout);
      sKeys.put("layout/calendar_day_layout_0", com.solralia.hotelbooking.R.layout.calendar_day_layout);
      sKeys.put("layout/calendar_header_layout_0", com.solralia.hotelbooking.R.layout.calendar_header_layout);
      sKeys.put("layout/cash_item_0", com.solralia.hotelbooking.R.layout.cash_item);
      sKeys.put("layout/fragment_hotel_0", com.solralia.hotelbooking.R.layout.fragment_hotel);
      sKeys.put("layout/fragment_setting_0", com.solralia.hotelbooking.R.layout.fragment_setting);
      sKeys.put("layout/guest_item_0", com.solralia.hotelbooking.R.layout.guest_item);
      sKeys.put("layout/region_item_0", com.solralia.hotelbooking.R.layout.region_item);
      sKeys.put("layout/stays_item_0", com.solralia.hotelbooking.R.layout.stays_item);
    }
  }
}
