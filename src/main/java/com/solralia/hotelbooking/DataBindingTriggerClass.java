/*
 * Declares an empty public class with no fields or methods.
 */
package com.solralia.hotelbooking;

public class DataBindingTriggerClass {}
