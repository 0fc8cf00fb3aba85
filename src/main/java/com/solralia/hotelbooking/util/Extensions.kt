/*
 * Small helpers: day-of-week ordering by locale, ContextCompat resource lookups and view
 * visibility setters.
 */
package com.solralia.hotelbooking.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The seven days of the week, starting on the default locale's first day.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    // For example, in Locale.US the first day is SUNDAY. DayOfWeek.plus wraps modulo 7, so the
    // array runs SUNDAY, MONDAY and on to SATURDAY.
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    return Array(7) { firstDayOfWeek.plus(it.toLong()) }
}

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? =
    ContextCompat.getDrawable(this, drawable)

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, unlike GONE.
 */
fun View.makeInVisible() {
    visibility = View.INVISIBLE
}

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
