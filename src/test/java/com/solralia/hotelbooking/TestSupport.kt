package com.solralia.hotelbooking

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds, giving background (IO) work time; fails after 10 s. */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
        Thread.sleep(20)
    }
}

/** Runs the main looper for 100 ms of its clock: posted work, frames and layout. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Starts activity class cls from the intent the current screen started, as the system would. */
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The visible texts under view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first visible view under root whose text is text. */
fun viewWithText(root: View, text: String): TextView? = when {
    root.visibility != View.VISIBLE -> null
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}
