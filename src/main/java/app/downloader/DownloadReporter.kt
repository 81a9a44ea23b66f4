/*
 * Starts system downloads and logs their start and end; the map links each id the manager returns
 * to its URL until finished is called with that id.
 */
package app.downloader

import android.app.DownloadManager
import android.net.Uri
import com.lib.common.base.app.util.context.AppContext
import lib.common.open.util.AdLogger

/** Hands downloads to the system's download manager and reports them, by their download id. */
object DownloadReporter {
    val downloads = HashMap<Long, String>()

    fun download(url: String) {
        val manager = AppContext.get().getSystemService(DownloadManager::class.java)!!
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val id = manager.enqueue(request)
        // The id is the key that finished later looks up.
        downloads[id] = url
        AdLogger.info("DownloadReporter", "download #$id $url")
    }

    fun finished(id: Long) {
        // An id not started here, or one finished twice, logs nothing.
        downloads.remove(id)?.let { AdLogger.info("DownloadReporter", "downloaded #$id $it") }
    }
}
