/*
 * Reads title, body, id and image URL from a string payload, with defaults for missing keys. It
 * also downloads the image as a Bitmap wrapped in a Result.
 */
package app.notification4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

interface RemoteMessage2 {

    val remoteData: Map<String, String>
    fun getImage(): String = remoteData["image"] ?: ""

    /**
     * A missing or non-numeric id, for example "abc", gives 0.
     */
    fun getId(): Int = remoteData["id"]?.toIntOrNull() ?: 0

    fun getMessage(): String = remoteData["body"] ?: ""

    /**
     * A title in the payload wins over the resource string.
     */
    fun getTitle(context: Context, resId: Int): String = remoteData["title"] ?: context.resources.getString(resId)

    // Returns null when the image could not be loaded.
    suspend fun fetchImage(): Bitmap? {
        return downloadImage(getImage()).getOrNull()
    }

    suspend fun downloadImage(url: String): Result<Bitmap> {
        if (url.isEmpty()) {
            return Result.failure(IllegalArgumentException("Url is empty"))
        }

        // The continuation resumes inside this block, so the download runs on the caller's thread.
        return suspendCoroutine { continuation ->
            var inputStream: InputStream? = null
            try {
                inputStream = URL(url).openStream()
                continuation.resume(Result.success(BitmapFactory.decodeStream(inputStream)))
            } catch (e: IOException) {
                // A malformed URL also lands here, because MalformedURLException extends
                // IOException.
                continuation.resume(Result.failure(e))
            } finally {
                inputStream?.close()
            }
        }
    }
}
