package com.core.kit.media.lottie

/** A Lottie animation among the assets: its JSON and the folder of its images. */
data class LottieAssetSpec(val jsonPath: String, val imagesFolder: String)
