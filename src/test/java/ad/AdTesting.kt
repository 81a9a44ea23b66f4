package ad

import android.os.Looper
import okio.Buffer
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** Runs the main looper until [done] holds, giving other threads time to finish their work. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** A small PNG picture, as a server sends it. */
fun png() = Buffer().apply { ImageIO.write(BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", outputStream()) }
