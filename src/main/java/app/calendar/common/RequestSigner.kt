package app.calendar.common

import sdk.base.config.AppConfig
import java.security.MessageDigest

/** Signs calendar requests: MD5 of the app's identity, stable for one install. */
object RequestSigner {
    fun sign(): String {
        val text = AppConfig.getAppId() + AppConfig.getPrjId() + AppConfig.getChannel() + AppConfig.getLsn()
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
