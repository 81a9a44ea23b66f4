package lib.common.wifi.widget.speed

import android.net.TrafficStats
import android.os.SystemClock

/** The network speed the widget shows: bytes per second, received and sent together. */
class SpeedWidgetData(val bytesPerSecond: Long) {
    val text: String
        get() = when {
            bytesPerSecond < 1024 -> "$bytesPerSecond B/s"
            bytesPerSecond < 1024 * 1024 -> String.format("%.1f KB/s", bytesPerSecond / 1024f)
            else -> String.format("%.1f MB/s", bytesPerSecond / (1024f * 1024f))
        }

    companion object {
        private var lastBytes = -1L
        private var lastTime = 0L

        /** The speed since the last reading of the device's traffic counters (0 at the first reading). */
        @Synchronized
        fun current(): SpeedWidgetData {
            val bytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            val now = SystemClock.elapsedRealtime()
            val speed = if (lastBytes < 0 || now <= lastTime) 0 else (bytes - lastBytes) * 1000 / (now - lastTime)
            lastBytes = bytes
            lastTime = now
            return SpeedWidgetData(maxOf(speed, 0))
        }
    }
}
