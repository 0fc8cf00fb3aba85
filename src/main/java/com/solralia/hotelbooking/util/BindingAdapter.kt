/*
 * Binding adapters that fill image views with Glide from a plain URL, from a path joined to the
 * region's domain, or from an agency logo looked up by provider code; they can also set a drawable
 * resource or show the app version in a text view. The region and the logo JSON are read from
 * SessionManager. Null or empty inputs leave the view as it was.
 */
package com.solralia.hotelbooking.util

import android.content.pm.PackageManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.solralia.hotelbooking.dataprovider.CarModel
import org.json.JSONException
import timber.log.Timber

@BindingAdapter("imageUrl")
fun bindImage(imgView: ImageView, imgUrl: String?) {
    imgUrl?.let {
        // A null URL is skipped by let, and an empty one is skipped here, so Glide only gets a
        // non-blank string.
        if (imgUrl != "")
            Glide.with(imgView.context)
                .load(imgUrl)
                .into(imgView)
    }
}

@BindingAdapter("imgres")
fun bindimgres(imgView: ImageView, imgres: Int?) {
    imgres?.let {

        imgView.setImageResource(imgres)
    }
}



@BindingAdapter("carimage")
fun bindcarimage(imgView: ImageView, carthumbnail: String?) {
    // When no region is stored the adapter returns at once, so even an absolute thumbnail URL is
    // not loaded.
    val apiRegion = SessionManager.getRegion() ?: return
    var carthumbnailURL = (apiRegion.fullDomainName ?: "")


    // Absolute URLs are used as they are, relative paths get the region's domain in front
    if (carthumbnail != null && carthumbnail.contains("http")) { carthumbnailURL = carthumbnail }
    else { carthumbnailURL += carthumbnail }

    Timber.d( "carthumbnail = " + carthumbnailURL)

    // The raw thumbnail, not the built URL, decides whether to load, since the built URL already
    // holds the domain and is rarely empty.
    carthumbnail?.let {
        if (carthumbnail != "")
            Glide.with(imgView.context)
                .load(carthumbnailURL)
                .into(imgView)
    }
}


@Throws(JSONException::class)
@BindingAdapter("providerimage")
fun bindproviderimage(imgView: ImageView, carModel: CarModel?) {
    val providerCode = carModel?.agency?.providerCode ?: ""
    val apiRegion = SessionManager.getRegion()
    val agencyLogo = SessionManager.getAgencyLogo()
    var agencyLogoIage = ""

    try {
        // The provider code selects an entry in the logo JSON, and its "horizontalUrl" is taken; a
        // missing provider code makes getJSONObject throw, which the catch below absorbs, so no
        // image is set.
        agencyLogoIage = agencyLogo?.getJSONObject(providerCode)?.getString("horizontalUrl")?:""
        if (apiRegion != null) {
            var baseDomain = apiRegion.fullDomainName ?: ""
            baseDomain += agencyLogoIage
            Timber.d( "agencylogo $baseDomain")
            // This is empty only when both the region domain and the logo path are empty; a domain
            // with no logo path still gets loaded.
            if (baseDomain != "")
                Glide.with(imgView.context)
                    .load(baseDomain)
                    .into(imgView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("providerimage2")
fun bindproviderimage2(imgView: ImageView, providerlogo: String?) {
    try {
        Timber.d( "providerlogo $providerlogo")
        providerlogo?.let {
            if (providerlogo != "")
                Glide.with(imgView.context)
                    .load(providerlogo)
                    .into(imgView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


@BindingAdapter("versionset")
fun bindversionset(txtView: TextView, loadings: Boolean?) {

    try {
        // The version name comes from the installed package info, so the text never depends on the
        // loadings argument.
        val pInfo = txtView.context.packageManager.getPackageInfo(txtView.context.packageName, 0)
        val version = pInfo.versionName
        txtView.text = "Version: $version"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}
