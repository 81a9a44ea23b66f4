package com.tz.gg.zz.ww.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The splash ad's skip countdown. */
class CountdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
