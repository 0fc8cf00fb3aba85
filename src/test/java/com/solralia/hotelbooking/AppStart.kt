/*
 * Running as a test lets the app start under Robolectric against a live StandInServer, which use
 * closes when the block ends. Twenty rounds of idling the main looper with a 100 ms sleep between
 * them give background replies about two seconds to arrive and post their results before the view
 * tree is read.
 */
package com.solralia.hotelbooking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.solralia.hotelbooking.ui.main.MainActivity2
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The README's start command: the stand-in server, then the app from its launcher activity under
 * Robolectric. Prints the texts the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        StandInServer().start().use {
            val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println("Main screen texts:")
            texts(root).forEach { println("  $it") }
            // The bitmap has the decor view's laid-out size. The native graphics mode makes draw
            // produce real pixels in the saved file.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/main-screen.png")
        }
    }
}
