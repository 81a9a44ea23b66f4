/*
 * Fetches pictures with one shared OkHttp client off the main thread, decodes them and posts the
 * bitmap back to the main thread. Each view keeps the URL it last asked for in a tag, so a late
 * answer for an older URL is dropped. Failures are only logged, and the view keeps what it showed.
 */
package app.lib.api.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.vellafen.vestwifi.R
import lib.common.open.util.AdLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Loads pictures from their URLs into image views, scaled down to the size asked for. */
class ImageLoader {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /**
     * JvmOverloads gives Java callers the shorter forms; a width or height of 0 decodes at full
     * size.
     */
    @JvmOverloads
    fun load(view: ImageView, url: String?, centerCrop: Boolean = false, width: Int = 0, height: Int = 0) {
        if (centerCrop) view.scaleType = ImageView.ScaleType.CENTER_CROP
        // A view loaded again shows only its latest picture.
        view.setTag(R.id.ad_image_url, url)
        // With a null or malformed URL the tag has already been replaced, so any earlier pending
        // load for this view is dropped and nothing new is fetched.
        val request = url?.toHttpRequest() ?: return
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLogger.warn("ImageLoader", "load $url failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                // A failed status or an empty body decodes nothing, and use closes the response
                // either way.
                val bitmap = response.use { r -> r.body?.bytes()?.takeIf { r.isSuccessful }?.let { decode(it, width, height) } }
                // The tag check runs on the main thread and drops a bitmap whose view has since
                // been given another URL.
                main.post { if (bitmap != null && view.getTag(R.id.ad_image_url) == url) view.setImageBitmap(bitmap) }
            }
        })
    }

    private fun String.toHttpRequest() = try {
        Request.Builder().url(this).build()
    } catch (e: IllegalArgumentException) {
        AdLogger.warn("ImageLoader", "not a picture address: $this")
        null
    }

    private fun decode(bytes: ByteArray, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        if (width > 0 && height > 0) {
            // The bounds-only pass reads the picture's size without allocating its pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            // Takes the smaller ratio so neither side falls below the size asked for; for example,
            // 1000x800 asked at 200x200 gives min(5, 4) = 4, which decodes 250x200. Ratios below 1
            // become 1.
            options.inSampleSize = maxOf(1, minOf(options.outWidth / width, options.outHeight / height))
            options.inJustDecodeBounds = false
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    companion object {
        val instance by lazy { ImageLoader() }
    }
}
