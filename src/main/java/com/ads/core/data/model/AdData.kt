package com.ads.core.data.model

/** What a network served for one ad. */
data class AdData(val image: String?, val icon: String?, val title: String?, val desc: String?, val buttonText: String?)
