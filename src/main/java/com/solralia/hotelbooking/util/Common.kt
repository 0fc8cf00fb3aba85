/*
 * Helpers in a companion object for hiding the keyboard, formatting today's and tomorrow's dates,
 * checking connectivity, reading a JSON asset, filtering the language list, measuring the usable
 * screen and mapping filter keys to localized labels. Connectivity and label mapping read
 * SessionManager.context, so that context must be set before they are called. Screen measuring
 * runs getScreenResolution, then getDisplay and then getSize, and each step picks an API 30+ path
 * or an older path; on API 30+ the display is fetched but the size comes from window metrics.
 */
package com.solralia.hotelbooking.util

import android.app.Activity
import android.content.Context
import android.graphics.Insets
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.hardware.display.DisplayManagerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.dataprovider.LanguageModel
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class Common {
    companion object {


        /**
         * The content view only supplies a window token; an activity without one is left as it is.
         */
        fun hideKeyboard(activity: Activity) {
            val view = activity.findViewById<View>(android.R.id.content)
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun getTommorrow(): String {
            val c = Calendar.getInstance()
            // Adding to DAY_OF_YEAR rolls across months and years, so the last day of a year gives
            // the first day of the next year.
            c.add(
                Calendar.DAY_OF_YEAR, 1
            )  // number of days to add
            // Locale.ENGLISH keeps the digits in ASCII form whatever the device language, so the
            // string can be compared or sent as is.
            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.time)


        }

        fun getToday(): String {

            val c = Calendar.getInstance()

            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.time)


        }


        /**
         * Returns true only when the active network has a Wi-Fi, cellular or Ethernet transport;
         * any other transport, or no active network, gives false. Whether the network really
         * reaches the internet is not checked.
         */
        fun isInternetAvailable(): Boolean {
            val connectivityManager =
                SessionManager.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
                ?: return false   //if network is null then internet is not working

            val activeNetwork = connectivityManager.getNetworkCapabilities(network)
                ?: return false //Network Capabilities are null then internet is not working

            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

        fun getJsonFromAssets(context: Context, fileName: String): String? {
            val jsonString: String
            try {
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8; an IOException is logged and turns into a null return.
                val inputStream = context.assets.open(fileName)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                jsonString = String(buffer, Charset.forName("UTF-8"))
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                return null
            }
            return jsonString
        }

        fun getRealLanguage(context: Context, apilanguage_codes: List<String>): List<LanguageModel> {
            val jsonFileString = getJsonFromAssets(context, "languages.json")

            val gson = Gson()
            val listType = object : TypeToken<ArrayList<LanguageModel>>() {}.type

            // Gson parses languages.json into the full list of LanguageModel entries, which is
            // then filtered by the requested codes.
            val languageModelList: List<LanguageModel> = gson.fromJson(jsonFileString, listType)

            val filltereditem = arrayListOf<LanguageModel>()




            // Keeps the order of the requested codes
            for (language_code in apilanguage_codes) {
                // Matches are gathered per requested code, so the output follows the request order
                // rather than the file order: codes ["fr", "en"] give the French entries first. A
                // code listed twice adds its entries twice, and an unknown code adds nothing.
                val filtereditemtemp = arrayListOf<LanguageModel>()

                for (apilanguage in languageModelList ) {
                    if (apilanguage.language_code == language_code) {
                        filtereditemtemp.add(apilanguage)
                    }
                }
                filltereditem.addAll(filtereditemtemp)
            }


            return filltereditem
        }



        /**
         * Get the Display instance to obtain screen height and width from
         */
        private fun getDisplay(context: Context, windowManager: WindowManager): Display? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 onwards, we can get the particular display based on the context
                getDisplayPostR(context) // pass context
            } else {
                /** Before API 30, the default display is taken from the Window Manager
                 */
                @Suppress("DEPRECATION")
                getDisplayPreR(windowManager) // pass window manager
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        private fun getDisplayPostR(context: Context): Display? {
            val displayId = Display.DEFAULT_DISPLAY // Default display - Android supports multiple displays, like a desktop, but we are only interested in the default one
            // The !! throws if DisplayManagerCompat cannot find the default display.
            val display = DisplayManagerCompat.getInstance(context).getDisplay(displayId)!!
            val displayContext = context.createDisplayContext(display)
            return displayContext.display
        }

        @Suppress("DEPRECATION")
        private fun getDisplayPreR(windowManager: WindowManager) = windowManager.defaultDisplay


        /**
         * Returns a size in pixels. On API 30+ it is the window bounds minus the navigation bar
         * and cutout insets; below that it is the display's real size, or its plain size before
         * API 17.
         */
        fun getScreenResolution(context: Context): Point {

            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return getSize(getDisplay(context, windowManager), windowManager)

        }

        /**
         * Calculates the screen size according to the device API version
         */
        private fun getSize(forWhichDisplay: Display?, windowManager: WindowManager ): Point {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getSizePostR(windowManager)
            } else {
                /**
                 * Using the display instance that was already obtained in the getDisplay method
                 * to get the size
                 */
                getSizePreR(forWhichDisplay)
            }
        }

        @RequiresApi(Build.VERSION_CODES.R)
        private fun getSizePostR(windowManager: WindowManager): Point {
            // These bounds belong to the current window, so in split-screen they are smaller than
            // the physical screen.
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            val windowInsets = windowMetrics.windowInsets

            var insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
            windowInsets.displayCutout?.let {
                // Insets.max keeps the larger value on each side: a bottom navigation bar of 48
                // and a top cutout of 80 give (0, 80, 0, 48), so 128 is subtracted from the
                // height.
                insets = Insets.max(
                    insets, Insets.of(
                        it.safeInsetLeft, it.safeInsetTop,
                        it.safeInsetRight, it.safeInsetBottom
                    )
                )
            }

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            return Point(
                bounds.width() - insetsWidth,
                bounds.height() - insetsHeight
            )
        }

        @Suppress("DEPRECATION")
        private fun getSizePreR(display: Display?): Point {
            val outPoint = Point()
            // A null display leaves the point at (0, 0), which is what callers then receive.
            if (isRealDisplaySizeAvailable()) {
                display?.getRealSize(outPoint)
            } else {
                display?.getSize(outPoint)
            }
            return outPoint
        }

        /**
         * Display#getRealSize and Display#getRealMetrics are available from API 17 on
         */
        private fun isRealDisplaySizeAvailable(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        }


        fun checkAndGetCorrespondingString(
            item: String
        ): String {
            // Labels come from SessionManager.context, so they follow that context's locale.
            val context = SessionManager.context

            // Keys are matched in lower case, so "Price" and "PRICE" both map to R.string.price.
            // Both "non_airport" and "non-airport" map to the same label, while the three
            // air-conditioning spellings each map to their own string. An unknown key such as
            // "Sunroof" is returned unchanged, keeping its original case.
            return when (item.lowercase(Locale.ROOT)) {
                "recommended" -> context.getString(R.string.recommended)
                "price" -> context.getString(R.string.price)
                "distance" -> context.getString(R.string.distance)
                "carclass" -> context.getString(R.string.carclass)
                "doors" -> context.getString(R.string.doors)
                "a/c" -> context.getString(R.string.ac3)
                "agency" -> context.getString(R.string.agency)
                "transmission" -> context.getString(R.string.transmission)
                "manual" -> context.getString(R.string.manual)
                "automatic" -> context.getString(R.string.automatic)
                "non_airport" -> context.getString(R.string.nonairport)
                "non-airport" -> context.getString(R.string.nonairport)
                "air conditioning" -> context.getString(R.string.ac)
                "aircon" -> context.getString(R.string.ac2)
                "more deals from" -> context.getString(R.string.moredeals)
                "shuttle" -> context.getString(R.string.shuttle)
                "or similar" -> context.getString(R.string.orsimilar)
                "show less" -> context.getString(R.string.showless)
                else -> item
            }
        }
    }
}
