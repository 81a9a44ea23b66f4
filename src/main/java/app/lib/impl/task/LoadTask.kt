package app.lib.impl.task

/** Work that loads one ad. */
interface LoadTask {
    fun startLoad()
}
