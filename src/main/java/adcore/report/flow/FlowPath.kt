package adcore.report.flow

/** The path the user took to an ad page, reported with its events. */
class FlowPath(val path: String) {
    fun trackParams(): Map<String, String> = mapOf("flow_path" to path)
}
