package app.res.dimen.ui

import androidx.fragment.app.FragmentActivity

/** The activity an ad page is shown in; the page ends it. */
open class AdHostActivity : FragmentActivity() {
    fun closeHost() = finish()
}
