/*
 * Checks that init registers the downloader with the SDK initializer under the name "downloader"
 * and that a second init keeps the same watcher instance. A download is then enqueued on the
 * system DownloadManager and tracked in the reporter under its request id. The entry is removed
 * once the completion broadcast for that id arrives.
 */
package app.downloader

import ad.waitFor
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import com.ads.core.module.ad.startup.AdSdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    @Test
    fun initStartsOneWatcherAndDownloadsGoThroughTheDownloadManager() {
        val app = RuntimeEnvironment.getApplication()
        // A new provider, as ARouter makes it: a provider cached by an earlier test watches that test's app.
        val service = DownloadService().apply { init(app) }
        assertTrue("downloader" in AdSdkInitializer.registered)
        val watcher = service.downloadWatcher
        service.init(app)
        assertSame(watcher, service.downloadWatcher)

        service.download("https://example.com/app.apk")
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // single() asserts that exactly one download is tracked; its key is the DownloadManager
        // request id.
        val id = DownloadReporter.downloads.keys.single()
        assertEquals(1, manager.requestCount)
        assertEquals(Uri.parse("https://example.com/app.apk"), shadowOf(manager.getRequest(id)).uri)
        // The broadcast carries the same id the reporter keyed on; the entry is cleared
        // asynchronously, hence the wait.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor { DownloadReporter.downloads.isEmpty() }
    }
}
