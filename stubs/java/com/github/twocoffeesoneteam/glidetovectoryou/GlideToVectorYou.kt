// Stand-in for GlideToVectorYou (not served here): loads an SVG image through Glide, decoded by
// AndroidSVG (com.caverock:androidsvg-aar) into a PictureDrawable.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.app.Activity
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

object GlideToVectorYou {
    private var registered = false

    @JvmStatic
    fun justLoadImage(activity: Activity, uri: Uri, imageView: ImageView) {
        if (!registered) {
            Glide.get(activity).registry.append(InputStream::class.java, PictureDrawable::class.java, SvgDecoder)
            registered = true
        }
        Glide.with(activity).`as`(PictureDrawable::class.java).load(uri).into(imageView)
    }

    private object SvgDecoder : ResourceDecoder<InputStream, PictureDrawable> {
        override fun handles(source: InputStream, options: Options) = true

        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<PictureDrawable> =
            try {
                SimpleResource(PictureDrawable(SVG.getFromInputStream(source).renderToPicture()))
            } catch (e: SVGParseException) {
                throw IOException("not an SVG image", e)
            }
    }
}
