package lib.common.ad.core.model

/** How an ad is shown in its container: TIP is the small row, the others the picture card. */
enum class AdStyle { FULL, NEWS, TIP, SIMPLE }
