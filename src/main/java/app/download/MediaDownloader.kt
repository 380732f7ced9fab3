/*
 * Saves a file given by uri into public shared storage and reports where it went. download sends
 * local paths to saveLocalFile, which copies the file as is. Anything else goes to
 * downloadToCache, which fetches the bytes into the app's external files directory and fixes up
 * the name before copying. Both paths end in copyToPublicStorage, which picks an images or
 * downloads location by mime type and streams the file into it. Naming, storage and stream
 * failures come back as Result.failure rather than being thrown.
 */
package app.download

import android.content.ContentValues
import android.content.Context
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.files.MediaMimeTypes
import dispatchers.DispatcherProvider
import filepicker.FileUtils
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.withContext

class MediaDownloader(private val context: Context, private val dispatcherProvider: DispatcherProvider) : PaymentGateway {

    override suspend fun download(uri: Uri): Result<FileDownloadResult> {
        return if (FileUtils.isLocalPath(uri.toString())) {
            saveLocalFile(uri)
        } else {
            downloadToCache(uri)
        }
    }

    /**
     * Runs on the io dispatcher and throws instead of returning Result: error() raises
     * IllegalStateException for a null insert or stream, and require raises
     * IllegalArgumentException for an escaping name.
     */
    suspend fun copyToPublicStorage(file: File, fileName: String, mimeType: String): Uri {
        return withContext(dispatcherProvider.io()) {
            val resolver = context.contentResolver

            // From Android Q the MediaStore insert creates the entry, so name and mime type travel
            // as ContentValues; images go to the Images collection, everything else to Downloads.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = if (MediaMimeTypes.imageMimeTypes().contains(mimeType)) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }
                val details = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }
                resolver.insert(collection, details) ?: error("Could not create uri for file $fileName")
            } else {

                // Before Q the file lands directly in the public Pictures or Downloads directory,
                // so the name is checked against it.
                val saveDirectory = Environment.getExternalStoragePublicDirectory(
                        if (MediaMimeTypes.imageMimeTypes().contains(mimeType)) {
                            Environment.DIRECTORY_PICTURES
                        } else {
                            Environment.DIRECTORY_DOWNLOADS
                        }
                )

                if (!saveDirectory.exists()) {
                    saveDirectory.mkdir()
                }

                val saveFile = File(saveDirectory, fileName)
                require(isInsideDirectory(saveDirectory, saveFile)) { "Invalid file name $fileName" }

                // Both branches end with a uri the resolver can open, so one stream write below
                // serves both; this one needs the provider authority built from the package name.
                FileProvider.getUriForFile(
                    context,
                        "${context.packageName}.provider",
                    saveFile
                )
            }

            resolver.openOutputStream(uri)?.use { outputStream ->
                file.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: error("Could not open output stream for file $fileName")

            uri
        }
    }

    /**
     * Copies an on-device file without reading its contents, so the mime type comes from the
     * extension alone.
     */
    suspend fun saveLocalFile(uri: Uri): Result<FileDownloadResult> {
        // get the file local path of the file selected
        val filePath = uri.path?.takeIf { it.isNotEmpty() } ?: return Result.failure(
            IllegalArgumentException("Could not get file from uri")
        )
        // create a file object for the file
        val file = File(filePath)
        // get the mime type of the file
        val mimeType = MimeTypes.getMimeType(file)
        // get the file name from the uri
        val fileName = UriFileNamer.fileNameFromUri(uri)
        // These three types match what copyToPublicStorage throws; anything else still propagates.
        try {
            val sharedFileUri = copyToPublicStorage(file, fileName, mimeType)
            return Result.success(FileDownloadResult(fileName, sharedFileUri, mimeType))
        } catch (e: IllegalStateException) {
            return Result.failure(e)
        } catch (e: IOException) {
            return Result.failure(e)
        } catch (e: IllegalArgumentException) {
            return Result.failure(e)
        }
    }

    /**
     * Reads the whole response into memory before writing it out. A missing external files
     * directory fails early, before switching to the io dispatcher.
     */
    suspend fun downloadToCache(uri: Uri): Result<FileDownloadResult> {
        // here we have an url we need to download locally to share in order to
        // create a file object we need to know the file name we can get that from the uri
        val fileName = UriFileNamer.fileNameFromUri(uri)

        // we will store the file in the external files directory
        val saveDirectory = context.getExternalFilesDir(null) ?: run {
            return Result.failure(IOException("Could not get external files directory"))
        }

        return withContext(dispatcherProvider.io()) {
            // tag the network traffic of this thread
            TrafficStats.setThreadStatsTag(-1871378557)

            if (!saveDirectory.exists()) {
                saveDirectory.mkdir()
            }
            // create our local file
            val tempFile = File(saveDirectory, fileName)

            val bytes = try {
                URL(uri.toString()).openStream().use { it.readBytes() }
            } catch (e: IOException) {
                return@withContext Result.failure(e)
            }
            // The extension wins over content: the first byte is used only when the name gives no
            // known type.
            val mimeType = MimeTypes.getMimeType(tempFile, bytes)

            // if we have not extension we will need to add that
            val updatedFileName = if (tempFile.extension.isEmpty()) {
                val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                if (fileExtension != null) {
                    "$fileName.$fileExtension"
                } else {
                    fileName
                }
            } else {
                fileName
            }

            val updatedTempFile = File(saveDirectory, updatedFileName)
            // Checked after the extension is added, because the final name is the one written; a
            // name such as ../x resolves outside and fails.
            if (!isInsideDirectory(saveDirectory, updatedTempFile)) {
                return@withContext Result.failure(IOException("Invalid file name $updatedFileName"))
            }
            // copy the data to our local files
            updatedTempFile.outputStream().use { fileOutputStream ->
                fileOutputStream.write(bytes)
            }

            // Only the public copy's errors are wrapped here; the cached file is kept either way.
            try {
                // copy the files to public storage
                val sharedFileUri = copyToPublicStorage(updatedTempFile, updatedFileName, mimeType)
                Result.success(FileDownloadResult(updatedFileName, sharedFileUri, mimeType))
            } catch (e: IllegalStateException) {
                Result.failure(e)
            } catch (e: IOException) {
                Result.failure(e)
            } catch (e: IllegalArgumentException) {
                Result.failure(e)
            }
        }
    }

    /**
     * Compares canonical paths so .. segments and links are resolved first. Example: directory
     * /a/b with name ../c gives /a/c and fails; /a/bc also fails because the prefix includes the
     * separator.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val targetPath = file.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }
}
