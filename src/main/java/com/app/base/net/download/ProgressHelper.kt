/*
 * Builds Retrofit services that report download progress: a network interceptor wraps each 2xx
 * body in a counting source, and each read tells the listener the bytes so far, the total and the
 * milliseconds since the request left, on the reading thread.
 */
package com.app.base.net.download

import android.os.SystemClock
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Makes Retrofit services whose successful responses tell [ProgressListener] each bytes read as they arrive. */
object ProgressHelper {
    fun <T> create(service: Class<T>, listener: ProgressListener): T {
        val client = OkHttpClient.Builder().addNetworkInterceptor { chain ->
            val start = SystemClock.elapsedRealtime()
            // The clock starts before the call, so the elapsed time includes waiting for the
            // server's headers.
            val response = chain.proceed(chain.request())
            // Non-2xx responses, such as redirects seen at this network level, pass through
            // uncounted.
            if (!response.isSuccessful) return@addNetworkInterceptor response
            response.newBuilder().body(counting(response.body!!, listener, start)).build()
        }.build()
        // Each call names its own URL (@Url), so the base URL is never requested.
        return Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(service)
    }

    private fun counting(body: ResponseBody, listener: ProgressListener, start: Long): ResponseBody {
        // OkHttp gives -1 when the length is unknown, and that -1 is passed on as the total.
        val total = body.contentLength()
        val source = object : ForwardingSource(body.source()) {
            var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                // Reads of 8192, 8192 and 4000 bytes report 8192, 16384 and 20384; the -1 at end
                // of stream reports nothing.
                if (count > 0) {
                    read += count
                    listener.onProgress(read, total, SystemClock.elapsedRealtime() - start)
                }
                return count
            }
        }
        return source.buffer().asResponseBody(body.contentType(), total)
    }
}
