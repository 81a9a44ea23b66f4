package wifi.model

/** One row of the security check: its [type] (1 network, 2 hijack, 3 encryption) and [status] (1 waiting, 2 checking, 3 safe, 4 risky). */
class WifiCheckItem(val type: Int, val name: String, var status: Int = 1) {
    override fun toString() = "WifiCheckItem(type=$type, name=$name, status=$status)"
}
