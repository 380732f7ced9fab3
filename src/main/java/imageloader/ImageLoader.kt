/*
 * Downloads an image from a URL and decodes it, wrapping the outcome in a Result.
 */
package imageloader

import android.graphics.Bitmap

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.IOException
import java.io.InputStream
import java.net.URL

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageLoader {

    suspend fun loadBitmap(url: String): Result<Bitmap?> {
        // An empty url fails at once, without a network call.
        return if (url.isEmpty()) {
            Result.failure(IllegalArgumentException("Url is empty"))
        } else {
            // The download runs on the calling coroutine's thread, because suspendCoroutine adds
            // no thread switch.
            suspendCoroutine { continuation ->
                var stream: InputStream? = null
                try {
                    stream = URL(url).openStream()
                    // A null bitmap from decoding still counts as success.
                    continuation.resume(Result.success(BitmapFactoryInstrumentation.decodeStream(stream)))
                } catch (e: IOException) {
                    // Only IOException, including a malformed URL, becomes a failure; other
                    // exceptions propagate.
                    continuation.resume(Result.failure(e))
                } finally {
                    stream?.close()
                }
            }
        }
    }

}
