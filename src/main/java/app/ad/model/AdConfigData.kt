package app.ad.model

/** The configured ad positions. */
data class AdConfigData(val positions: List<AdPositionData>)

data class AdPositionData(val name: String, val type: String, val strategy: String)
