/*
 * Loads an image by URL, serving it from an in-memory bitmap cache when present and otherwise
 * downloading and decoding it over HTTP before caching it. Work runs on the IO dispatcher, and
 * every callback is switched to the main dispatcher. The cache's byte budget is computed once at
 * construction from the device's memory class.
 */
package app.imagecache2

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.exception.ApiErrorException
import dispatch.DispatcherProvider
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageLoader(context: Context) : ResultLoader {

    /**
     * The cache is shared by every load on this instance and keyed by the exact URL string.
     */
    private val memoryCache = BitmapCache(computeCacheSize(context))
    private val httpClient = OkHttpClient()

    override suspend fun load(
        url: String,
        onLoaded: suspend (Bitmap) -> Unit,
        onFailed: suspend (Throwable) -> Unit
    ) {
        withContext(DispatcherProvider.io) {
            // Check cache
            val cached = memoryCache.get(url)
            if (cached != null) {
                withContext(DispatcherProvider.main) { onLoaded(cached) }
                // Returning here on a cache hit skips the network request.
                return@withContext
            }
            // Network fetch
            val request = Request.Builder().url(url).get().build()
            val call = httpClient.newCall(request)
            try {
                // execute blocks the thread, which is why the whole load runs inside the IO
                // dispatcher.
                val response = call.execute()
                if (response.isSuccessful) {
                    // A missing body becomes an empty array; decoding then yields null and the
                    // load is reported through onFailed.
                    val bytes = response.body?.bytes() ?: ByteArray(0)
                    val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bmp != null) {
                        memoryCache.put(url, bmp)
                        withContext(DispatcherProvider.main) { onLoaded(bmp) }
                    } else {
                        withContext(DispatcherProvider.main) { onFailed(IOException("Response body is not a decodable image")) }
                    }
                } else {
                    withContext(DispatcherProvider.main) { onFailed(ApiErrorException(response.code, response.message, null)) }
                }
                response.body?.close()
            } catch (c: CancellationException) {
                // Abort the running request; nothing is reported
                call.cancel()
            } catch (e: IOException) {
                // Only IOException is passed to onFailed; other exceptions thrown in this block
                // propagate to the caller.
                withContext(DispatcherProvider.main) { onFailed(e) }
            }
        }
    }

    companion object {
        private fun computeCacheSize(context: Context): Int {
            return try {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // On a normal device with a 128 MB memory class, the result is 0.20 * 128 * 1024 *
                // 1024, truncated to 26843545 bytes.
                val ratio = if (am.isLowRamDevice) 0.15 else 0.20
                // With the large-heap flag set, largeMemoryClass is used as the base instead.
                val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                val memoryClass = if (isLargeHeap) am.largeMemoryClass else am.memoryClass
                (ratio * memoryClass * 1024 * 1024).toInt()
            } catch (e: Exception) {
                // A fixed byte budget is used if any memory lookup throws.
                53687091
            }
        }
    }
}
