// Stand-in for GlideToVectorYou (not served here): hands the image loading on to Glide.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideToVectorYou {
    @JvmStatic
    fun justLoadImage(activity: Activity, uri: Uri, imageView: ImageView) {
        Glide.with(activity).load(uri).into(imageView)
    }
}
