package com.app.common.util

import java.text.DecimalFormat
import kotlin.math.pow

/** A byte count as a number and a unit, in steps of 1024: 1536 is "1.5" "KB". */
object FileSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun level(size: Long): Int {
        var level = 0
        var rest = size
        while (rest >= 1024 && level < UNITS.size - 1) {
            rest /= 1024
            level++
        }
        return level
    }

    fun formatSize(size: Long): String = DecimalFormat("0.#").format(size / 1024.0.pow(level(size)))

    fun formatUnit(size: Long): String = UNITS[level(size)]

    fun format(size: Long): String = formatSize(size) + formatUnit(size)
}
