package lib.adsdk.core.host

import androidx.fragment.app.FragmentActivity

/** The activity an ad is shown over, as an interceptor gets it. */
class ActivityHost(val activity: FragmentActivity)
