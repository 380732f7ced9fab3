/*
 * Helpers for copying a content Uri into a local file. copyUriToFile is the main entry: it
 * resolves a display name through getDisplayName, splits it with splitFileName to find a temp
 * directory, and copies bytes with copyStream. The filters and the comparator are independent of
 * that path: they skip dot-prefixed entries and sort by lowercase name. isLocalPath is a
 * standalone check on path prefixes.
 */
package filepicker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Comparator
import java.util.Locale

object FileUtils {
    const val IMAGE_MIME = "image/*"
    const val AUDIO_MIME = "audio/*"
    const val VIDEO_MIME = "video/*"
    const val TEXT_MIME = "text/*"

    const val APPLICATION_MIME = "application/*"

    private val EXTENSION_SEPARATOR = "."
    private const val TAG = "FileUtils"


    /**
     * Accepts directories whose names do not begin with a dot, so hidden folders are excluded.
     */
    private var directoryFilter = FileFilter { file ->
        val fileName = file.name
        file.isDirectory && !fileName.startsWith(EXTENSION_SEPARATOR)
    }

    /**
     * File (not directories) filter.
     */
    private var fileFilter = FileFilter { file ->
        val fileName = file.name
        // Same dot-prefix rule as directoryFilter, but only for regular files.
        file.isFile && !fileName.startsWith(EXTENSION_SEPARATOR)
    }

    /**
     * File and folder comparator.
     * Folder compare alphabetic is equivalent to file compare alphabetic
     */
    private var nameComparator = Comparator<File> { file1, file2 ->
        file1.name.lowercase(Locale.US)
            .compareTo(file2.name.lowercase(Locale.US))
    }



    /**
     * Reads in 4096-byte chunks until read returns -1 and returns the total byte count. When
     * outputStream is null the input is still drained and counted, but nothing is written.
     */
    private fun copyStream(inputStream: InputStream, outputStream: OutputStream?): Long {
        val buffer = ByteArray(4096)
        var size: Int
        var count = 0L
        while (-1 != inputStream.read(buffer).also { size = it }) {
            outputStream?.write(buffer, 0, size)
            count += size.toLong()
        }
        return count
    }

    /**
     * Returns a file named after the Uri's display name, placed in the directory where
     * File.createTempFile puts its files, and marked for deletion on JVM exit.
     */
    fun copyUriToFile(context: Context, uri: Uri): File {
        val contentResolver = context.contentResolver
        // Only the last path segment is kept so a provider-supplied name cannot point outside the temp directory
        val fileName = getDisplayName(context, uri).substringAfterLast('/')
        val fileNameParts = splitFileName(fileName)
        // File.createTempFile rejects prefixes shorter than three characters. For example,
        // "ab.jpg" becomes prefix "abtemp" with suffix ".jpg".
        val baseName = if (fileNameParts[0].length < 3) fileNameParts[0] + "temp" else fileNameParts[0]
        val outputFile = File.createTempFile(baseName, fileNameParts[1])
        // The temp file only supplies a directory. The real output file reuses the display name in
        // that directory, and the placeholder is deleted right after.
        val outputFile2 = File(outputFile.parent, fileName)
        outputFile.delete()
        outputFile2.deleteOnExit()
        val inputStream = contentResolver.openInputStream(uri)
        // If the output cannot be opened, the error is printed and copying continues with a null
        // stream, so the returned file may be empty or missing.
        val outputStream = try {
            FileOutputStream(outputFile2)
        } catch (e2: FileNotFoundException) {
            e2.printStackTrace()
            null
        }
        try {
            if (inputStream != null) {
                copyStream(inputStream, outputStream)
            }
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        return outputFile2
    }

    /**
     * For content Uris, reads the provider's DISPLAY_NAME column and prints and ignores any query
     * error. If no name results, it falls back to the last segment of the Uri path, so
     * "/storage/x/photo.png" gives "photo.png". The `!!` throws when the Uri has no path.
     */
    fun getDisplayName(context: Context, localUri: Uri): String {
        var displayName: String? = null
        if ("content" == localUri.scheme) {
            val contentResolver = context.contentResolver
            val cursor = contentResolver?.query(localUri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    displayName = cursor.getString(nameIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        }
        if (TextUtils.isEmpty(displayName)) {
            displayName = localUri.path!!
            val sepIndex = displayName.lastIndexOf('/')
            if (sepIndex != -1) displayName = displayName.substring(sepIndex + 1)
        }
        return displayName.orEmpty()
    }

    fun isLocalPath(path: String?): Boolean {
        return path != null && !path.startsWith("http://") && !path.startsWith("https://") && !path.startsWith(
            "ftp://"
        )
    }

    /**
     * @return array with two values: fileName (without extension) and file extension (including dot)
     */
    private fun splitFileName(filename: String): Array<String> {
        // Splits at the last dot: "archive.tar.gz" gives ["archive.tar", ".gz"], ".hidden" gives
        // ["", ".hidden"], and a name with no dot gives [name, ""].
        var name = filename
        var extension: String
        val lastPeriodIndex = filename.lastIndexOf(".")
        if (lastPeriodIndex != -1) {
            extension = filename.substring(lastPeriodIndex)
            name = filename.substring(0, lastPeriodIndex)
        } else {
            extension = ""
        }
        return arrayOf(name, extension)
    }


}
