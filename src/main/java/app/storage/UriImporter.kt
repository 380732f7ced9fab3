/*
 * Copies whatever the ContentResolver can open into a named file under the app's files directory
 * and reads file Uris back as bytes. Both methods run on the IO dispatcher.
 */
package app.storage

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriImporter(
    private val context: Context
) {

    suspend fun copyToFile(uri: Uri, filename: String): Uri {
        return withContext(Dispatchers.IO) {
            val file = File(context.filesDir, filename)
            // A null stream from the resolver becomes an IllegalArgumentException before any file
            // is created.
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw IllegalArgumentException("Couldn't read file for uri: $uri")
            inputStream.use {
                try {
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                        outputStream.flush()
                    }
                } catch (e: IOException) {
                    // A failed copy removes the partly written file before the IOException is
                    // rethrown.
                    file.delete()
                    throw e
                }
            }

            // The result has the file scheme, so it can be passed to readBytes.
            Uri.fromFile(file)
        }
    }

    suspend fun readBytes(uri: Uri): ByteArray {
        return withContext(Dispatchers.IO) {
            // toFile accepts only file-scheme Uris and throws for others, so content Uris must go
            // through copyToFile first.
            val file = uri.toFile()

            try {
                file.inputStream()
                    .use { it.readBytes() }
            } catch (e: FileNotFoundException) {
                // A missing file surfaces as IllegalArgumentException, the same type copyToFile
                // throws for an unreadable uri.
                throw IllegalArgumentException("Couldn't read file for uri: $uri", e)
            }
        }
    }
}
