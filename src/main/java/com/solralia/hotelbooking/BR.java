/*
 * Fixes integer ids for bound property names; DataBinderMapperImpl maps them back.
 */
package com.solralia.hotelbooking;

public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
