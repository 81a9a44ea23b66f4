package renderkit.analyse

/** Where a page's steps are tracked; the page's caller hands it in. */
fun interface Analyse<T> {
    fun track(step: T)
}
