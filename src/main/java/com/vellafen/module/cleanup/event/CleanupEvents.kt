package com.vellafen.module.cleanup.event

import lib.app.module.common.tool.log.LogUtil

/** The cleanup screens' usage events; each goes to the app's log. */
object CleanupEvents {
    fun instance() = this

    fun onPhotoClick() = report("file_photo_click")

    fun onVideoClick() = report("file_video_click")

    fun onAudioClick() = report("file_audio_click")

    fun onApkClick() = report("file_apk_click")

    fun onZipClick() = report("file_zip_click")

    fun onBigFileClick() = report("file_big_file_click")

    /** A finished junk clean, by its kind. */
    fun report(cleanType: Int) = report("junk_clean_$cleanType")

    private fun report(event: String) = LogUtil.log("CleanupEvents", event)
}
