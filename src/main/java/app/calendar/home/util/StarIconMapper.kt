/*
 * Picks the drawable for one of the twelve star signs by its exact Chinese name; any other text,
 * including an empty name or one with dates still attached, gets the unknown icon.
 */
package app.calendar.home.util

import app.resources.generated.R

/** The icon of each star sign, by its name. */
object StarIconMapper {
    fun getIconRes(name: String): Int = when (name) {
        "白羊座" -> R.drawable.star_aries
        "金牛座" -> R.drawable.star_taurus
        "双子座" -> R.drawable.star_gemini
        "巨蟹座" -> R.drawable.star_cancer
        "狮子座" -> R.drawable.star_leo
        "处女座" -> R.drawable.star_virgo
        "天秤座" -> R.drawable.star_libra
        "天蝎座" -> R.drawable.star_scorpio
        "射手座" -> R.drawable.star_sagittarius
        "摩羯座" -> R.drawable.star_capricorn
        "水瓶座" -> R.drawable.star_aquarius
        "双鱼座" -> R.drawable.star_pisces
        else -> R.drawable.star_unknown
    }
}
