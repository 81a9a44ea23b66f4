package app.suite.module.cleanup.data.entity

import java.io.File

/** A file or folder found as junk, with its size when it was found. */
open class JunkItem(val file: File, private val length: Long) {
    fun size(): Long = length
}
