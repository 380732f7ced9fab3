/*
 * Guesses a remote file's MIME type from its first byte. readFirstByteFromUrl opens an HTTP
 * connection, reads one byte on a 200 response and maps it through a lazily built table of
 * first-byte values. Any other status, an empty body, an IOException or an unlisted byte gives
 * null.
 */
package files.mimetype

import android.net.TrafficStats
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

object MimeTypeDetector {
    /**
     * Built on first lookup and reused afterwards; several bytes map to the same type.
     */
    private val signatures = lazy { createSignatureMap() }
    private fun createSignatureMap() =
        mapOf(
            0x89 to "image/png",
            0xFF to "image/jpeg",
            0x47 to "image/gif",
            0x49 to "image/tiff",
            0x4d to "image/tiff",
            0x25 to "application/pdf",
            0x50 to "application/vnd.ms-powerpoint",
            0xd0 to "application/vnd.ms-word",
            0x43 to "application/vnd.ms-word",
            0x53 to "application/vnd.ms-word",
        )

    // Looks up the MIME type by the unsigned value of the file's first byte
    private fun mimeTypeOf(firstByte: Int): String? = signatures.value[firstByte and 0xff]

    /**
     * Runs in the caller's own coroutine context, so the blocking network read happens on whatever
     * dispatcher called it. For example, a body starting with 0x25 yields "application/pdf".
     */
    suspend fun readFirstByteFromUrl(url: String): String? = withContext(coroutineContext) {
        TrafficStats.setThreadStatsTag(-466878611)

        var conn: HttpURLConnection? = null
        try {
            conn = URLConnectionInstrumentation.openConnection(URL(url).openConnection()) as HttpURLConnection
            conn.connect()
            if (conn.responseCode == 200) {
                conn.inputStream.read().takeIf { it != -1 }
            } else null
        } catch (e: IOException) {
            null
        } finally {
            // Runs on every path, errors included, after at most one byte has been read.
            conn?.disconnect()
        }?.let(::mimeTypeOf)
    }
}
