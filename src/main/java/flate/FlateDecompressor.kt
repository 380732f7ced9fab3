/*
 * Inflates zlib-wrapped bytes into a growing buffer, stopping early on truncated input or a
 * required dictionary and returning whatever was produced by then.
 */
package flate

import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

fun inflate(value: ByteArray): ByteArray {
    val outputStream = java.io.ByteArrayOutputStream(value.size)
    val inflater = Inflater()
    try {
        inflater.setInput(value)
        val buffer = ByteArray(1024)
        while (!inflater.finished()) {
            val bytesRead = inflater.inflate(buffer)
            // Truncated input or a missing dictionary would otherwise loop forever
            if (bytesRead == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break
            }
            outputStream.write(buffer, 0, bytesRead)
        }
    } finally {
        // Frees the inflater's native memory even when inflating throws.
        inflater.end()
    }
    return outputStream.toByteArray()
}
