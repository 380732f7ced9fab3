package app.files

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import dispatchers.DispatcherProvider
import filepicker.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.withContext
import android.content.ContentValues

/**
 * [MediaFileSaver] is a concrete implementation of [FileSaver] that saves [Uri] of file to local device's
 * shared storage (using [MediaStore]).
 * [copyToAppStorage] method is called when file argument is a public/online type path file.
 * [saveFileFromPath] is called when [FileSaver] receives internal/local path uri.
 */
class MediaFileSaver(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : FileSaver {
    override suspend fun saveFile(uri: Uri): Result<FileDownloadResult> {
        // Local paths are copied directly; anything else is treated as a URL and downloaded into
        // app storage first.
        return if (FileUtils.isLocalPath(uri.toString())) {
            saveFileFromPath(uri)
        } else {
            copyToAppStorage(uri)
        }
    }

    /**
     * Copies [file] to public shared storage.
     * ([MediaStore.Images.Media.EXTERNAL_CONTENT_URI] for images and
     * [MediaStore.Downloads.EXTERNAL_CONTENT_URI] for other mime types, or a
     * [FileProvider] Uri for [Build.VERSION_CODES.P] and below)
     */
    @SuppressLint("NewApi")
    private suspend fun saveToPublicDirectory(file: File, fileName: String, mimeType: String): Uri =
        withContext(dispatcherProvider.io()) {
            val resolver = context.contentResolver
            // From Q, a MediaStore row is inserted and written through the resolver; below Q, the
            // file goes into a public directory and is written through a FileProvider Uri.
            val uri = if (SDK_INT >= Build.VERSION_CODES.Q) {
                val values: ContentValues
                // Both branches store the same values; only the target collection depends on
                // whether the type is an image.
                val collection = if (MediaMimeTypes.imageMimeTypes().contains(mimeType)) {
                    values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    }
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    }
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }
                // insert returns null on failure; the IllegalStateException is turned into a
                // failed Result by the callers.
                resolver.insert(collection, values)
                    ?: throw IllegalStateException("Could not create uri for file $fileName")
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(
                    if (MediaMimeTypes.imageMimeTypes().contains(mimeType)) {
                        Environment.DIRECTORY_PICTURES
                    } else {
                        Environment.DIRECTORY_DOWNLOADS
                    }
                )
                if (!dir.exists()) {
                    // mkdir creates only the last directory level.
                    dir.mkdir()
                }
                File(dir, fileName).let {
                    val fileProviderAuthority = "${context.packageName}"
                    FileProvider.getUriForFile(context, fileProviderAuthority, it)
                }
            }
            val output = resolver.openOutputStream(uri)
                ?: throw IllegalStateException("Could not open output stream for file $fileName")
            output.use { out ->
                val source = file.inputStream()
                source.use { input ->
                    input.copyTo(out)
                }
            }

            uri
        }

    /**
     * If file is already downloaded to internal storage but is not yet in shared storage,
     * call this method to save it to shared/public storage
     * @param uri which path should be local
     * @return [FileDownloadResult] in case of successful saving and a failed [Result] otherwise
     */
    private suspend fun saveFileFromPath(uri: Uri): Result<FileDownloadResult> {
        // An empty or missing path fails early instead of reaching File("").
        val pathString = uri.path?.takeIf { it.isNotEmpty() }
            ?: return Result.failure(IllegalArgumentException("Could not get file from uri"))

        val file = File(pathString)
        val mimeType = MimeTypeResolver.detectMimeType(file)
        val fileName = FileNameGenerator.fileNameFromUri(uri)
        // Only these three exception types become a failed Result; any other exception propagates
        // to the caller.
        val fileSharedUri = try {
            saveToPublicDirectory(file, fileName, mimeType)
        } catch (e: IOException) {
            return Result.failure(e)
        } catch (e: SecurityException) {
            return Result.failure(e)
        } catch (e: IllegalStateException) {
            return Result.failure(e)
        }

        val downloadResult = FileDownloadResult(fileName, fileSharedUri, mimeType)
        return Result.success(downloadResult)
    }

    /**
     * Downloads remote file to external storage directory (obtained with [Context.getExternalFilesDir])
     * and then copies it to public/shared storage location ([MediaStore])
     * @param uri which path should be remote
     * @return [FileDownloadResult] in case of successful saving and a failed [Result] otherwise
     */
    private suspend fun copyToAppStorage(uri: Uri): Result<FileDownloadResult> {
        /**
         * Url.openStream() should be called in IO dispatcher
         */
        val fileName = File(FileNameGenerator.fileNameFromUri(uri)).name
        // Null when shared storage is unavailable.
        val dir = context.getExternalFilesDir(null)
            ?: return Result.failure(IOException("Could not get external files directory"))
        return withContext(dispatcherProvider.io()) {
            if (!dir.exists()) {
                dir.mkdir()
            }
            // Used only for its extension and for MIME detection; the bytes are written under
            // fileNameToSave.
            val localFile = File(dir, fileName)

            val mimeType: String
            val fileNameToSave: String
            // The whole body is read into memory because MIME detection and the file write both
            // need the bytes.
            val localFileName = try {
                val url = URL(uri.toString())
                url.openStream().use { input ->
                val inputData = input.readBytes()
                mimeType = MimeTypeResolver.detectMimeType(localFile, inputData)
                // Append an extension derived from the mime type when the name has none
                fileNameToSave = if (localFile.extension.length == 0) {
                    // An unknown MIME type gives null and the name stays unchanged; "photo" with
                    // image/jpeg becomes "photo.jpg".
                    val mimeTypeExtension =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    if (mimeTypeExtension != null)
                        "$fileName.$mimeTypeExtension"
                    else
                        fileName
                } else {
                    fileName
                }

                val file = File(dir, fileNameToSave)
                FileOutputStream(file).use { out ->
                    out.write(inputData)
                }
                fileNameToSave
            }
            } catch (e: IOException) {
                return@withContext Result.failure(e)
            }

            // Reopens the file just written, whose name may carry the added extension.
            val localFileToPublicStorage = File(dir, localFileName)
            val fileSharedUri = try {
                saveToPublicDirectory(localFileToPublicStorage, localFileName, mimeType)
            } catch (e: IOException) {
                // return@withContext ends only this block; its value becomes the function's
                // result.
                return@withContext Result.failure(e)
            } catch (e: SecurityException) {
                return@withContext Result.failure(e)
            } catch (e: IllegalStateException) {
                return@withContext Result.failure(e)
            }

            val downloadResult = FileDownloadResult(localFileName, fileSharedUri, mimeType)
            Result.success(downloadResult)

        }
    }
}
