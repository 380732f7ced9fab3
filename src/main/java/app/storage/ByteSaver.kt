/*
 * Writes a byte array to a named file in the app's private files directory on the IO dispatcher
 * and returns a Uri for it.
 */
package app.storage

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ByteSaver(private val context: Context) {

    suspend fun saveBytes(filename: String, bytes: ByteArray): Uri {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, filename)
            // outputStream opens without append, so an existing file with the same name is
            // overwritten.
            file.outputStream()
                .use { os ->
                    os.write(bytes)
                    os.flush()
                }
            Uri.parse(file.absolutePath)
        }
    }
}
