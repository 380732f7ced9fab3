/*
 * Creates an empty, uniquely named JPEG file for a new photo in a Camera folder under the shared
 * public Pictures directory. The name starts with the current local time formatted to the second,
 * and a random part added by createTempFile keeps two calls in the same second apart.
 */
package de.lanvivex.chat.util

import android.app.Activity
import android.os.Environment

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FileUtils {

    companion object {
        @Throws(IOException::class)
        fun createImageFile(activity: Activity): File {
            // Create an image file name
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir: File = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ),
                "Camera"
            )

            // Throws IOException if the file cannot be created, for example when the Camera
            // directory does not exist.
            return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
        }
    }
}
