package image.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Readies a picked or captured image for upload: a file of at most [maxSizeMb] megabytes is used as
 * it is; a larger image is re-encoded as JPEG, at falling quality, into the cache until it fits.
 */
class ImageFileProcessor(private val maxSizeMb: Int) {

    suspend fun prepareImage(context: Context, file: File): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val maxBytes = maxSizeMb * 1024L * 1024L
            if (file.length() <= maxBytes) return@runCatching file
            val bitmap = BitmapFactory.decodeFile(file.path)
                ?: throw IllegalArgumentException("${file.name} is not an image")
            val out = File(context.cacheDir, file.nameWithoutExtension + "_upload.jpg")
            var quality = 90
            do {
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                quality -= 10
            } while (out.length() > maxBytes && quality > 0)
            bitmap.recycle()
            if (out.length() > maxBytes) throw IllegalArgumentException("${file.name} is larger than $maxSizeMb MB")
            out
        }
    }
}
