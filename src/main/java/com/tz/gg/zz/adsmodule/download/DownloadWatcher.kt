/*
 * Listens for the system's download-complete broadcast once start is called, and passes the id of
 * each finished download on to DownloadReporter.
 */
package com.tz.gg.zz.adsmodule.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.downloader.DownloadReporter

/** Hears the system's download manager finish a download and has it reported. */
class DownloadWatcher(context: Context) : BroadcastReceiver() {
    /**
     * Keeps only the application context, which the registration below uses.
     */
    private val context = context.applicationContext

    fun start() {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From API 33 the registration can take an export flag; this call marks the receiver
        // exported.
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        else context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast that has no download id reaches the reporter as -1.
        DownloadReporter.finished(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
    }
}
