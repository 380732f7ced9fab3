/*
 * Makes timestamped JPEG paths in the cache and turns photos upright using their EXIF orientation.
 * fixOrientation reads the tag, decodes the image, rotates it with rotateBitmap and writes it back
 * with saveBitmap. Any failure inside fixOrientation is caught by runCatching, so the file is left
 * as it was.
 */
package app.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun createPhotoFile(
    context: Context,
    file: File = context.cacheDir
): File {
    // The pattern has one-second resolution, so two calls in the same second get the same name; no
    // file is created, only the path.
    val runBlocking = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        .format(Date())

    return File(file, "JPEG_${runBlocking}_.jpg")
}

fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle.toFloat())
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        .also {
            // The source is recycled once the rotated copy exists, so callers must not use it
            // afterwards.
            source.recycle()
        }
}

fun fixOrientation(file: File) {
    runCatching {
        val exif = ExifInterface(file.absolutePath)
        val orientation = exif.getAttributeInt(
            "Orientation",
            1
        )

        // EXIF orientation value mapped to the clockwise rotation it needs
        val degrees = when (orientation) {
            6 -> 90
            3 -> 180
            // Any other value, including the default 1, returns from fixOrientation at once and
            // leaves the file untouched.
            8 -> 270
            else -> return
        }

        val bitmap = BitmapFactoryInstrumentation.decodeFile(file.absolutePath)!!
        val rotatedBitmap = rotateBitmap(bitmap, degrees)
        saveBitmap(rotatedBitmap, file)
    }
}

fun saveBitmap(bitmap: Bitmap, file: File) {
    val tmp = File(file.path + ".tmp")
    runCatching {
        FileOutputStream(tmp).use { out ->
            check(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out))
        }
        // The rename runs only after a full compress, so the original is replaced only by a
        // complete file; on any failure the temporary file is deleted.
        check(tmp.renameTo(file))
    }.onFailure { tmp.delete() }
}
