package com.app.common.util

import android.widget.Toast
import com.lib.common.base.app.util.context.AppContext

object MessageUtil {
    /** Tells the user [message] in a short toast. */
    @JvmStatic
    fun show(message: String?) {
        Toast.makeText(AppContext.get(), message, Toast.LENGTH_SHORT).show()
    }
}
