/*
 * Supplies the file menu's six categories, each a type key with a Chinese title, as LiveData that
 * holds this fixed list from creation.
 */
package com.vellafen.module.cleanup.feature.file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellafen.module.cleanup.entity.FileMenuItem

class FileViewModel : ViewModel() {
    private val fileList = MutableLiveData(
        listOf(
            FileMenuItem("photo", "图片"),
            FileMenuItem("video", "视频"),
            FileMenuItem("audio", "音频"),
            FileMenuItem("apk", "安装包"),
            FileMenuItem("zip", "压缩包"),
            FileMenuItem("big_file", "大文件")
        )
    )

    /**
     * Exposed as read-only LiveData, so observers cannot replace the list.
     */
    fun getFileList(): LiveData<List<FileMenuItem>> = fileList
}
