package com.app.common.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpanUtil {
    /** [text] with each of [words] (its first occurrence) shown in [color]. */
    fun highlight(text: String, words: Array<String>, color: Int): CharSequence {
        val span = SpannableString(text)
        words.forEach { word ->
            val start = text.indexOf(word)
            if (start >= 0) span.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
