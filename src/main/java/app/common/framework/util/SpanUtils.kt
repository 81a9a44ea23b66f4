package app.common.framework.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object SpanUtils {
    /** [text] with each of [words] (its first occurrence) enlarged to [sizeDp], as the big figure of a page. */
    fun highlight(text: String, words: Array<String>, sizeDp: Int): CharSequence {
        val span = SpannableString(text)
        words.forEach { word ->
            val start = text.indexOf(word)
            if (start >= 0) span.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
