package com.ads.core.meta

/** Which ad to ask a network for: its type ("-1" default, "3" video, else native), app and slot. */
data class AdMeta(val adType: String, val appSid: String, val slotId: String)
