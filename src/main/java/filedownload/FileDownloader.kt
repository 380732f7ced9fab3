/*
 * Copies a file, given by URI, into shared device storage and returns its name, shared URI and
 * MIME type. Local URIs are read from their path. Any other URI is first downloaded by a
 * UrlDownloadTask into the app's external files directory. Both paths end in copyFileToDownloads,
 * which picks the image collection or Downloads from the MIME type. Errors come back as a failed
 * Result, and blocking I/O runs on the IO dispatcher.
 */
package filedownload

import android.content.ContentValues
import android.content.Context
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
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.withContext

private typealias FileResolverResult = Result<FileDownloadResult>

internal class FileDownloader(private val context: Context, private val dispatcherProvider: DispatcherProvider) : FileResolver {

    override suspend fun resolveUri(uri: Uri): FileResolverResult {
        // Any URI whose string form FileUtils.isLocalPath rejects is treated as a URL to download.
        return if (FileUtils.isLocalPath(uri.toString())) {
            resolveLocalFile(uri)
        } else {
            copyToExternalFiles(uri)
        }
    }

    private suspend fun resolveLocalFile(fileUri: Uri): FileResolverResult {

        // A null or empty path fails early, before any file is touched.
        val path = fileUri.path?.takeUnless { it.isEmpty() }
            ?: return Result.failure(IllegalArgumentException("Could not get file from uri"))

        val sourceFile = File(path)
        // No bytes are passed, so only the extension decides the type; an unknown extension yields
        // "" and the file goes to Downloads.
        val mimeType = MimeTypes.detectMimeType(sourceFile)
        val fileName = FileNames.fileNameFromUri(fileUri)

        // Exceptions from the copy, including those raised by error(), become a failed Result.
        return kotlin.runCatching {
            val sharedFileUri = copyFileToDownloads(sourceFile, fileName, mimeType)

            FileDownloadResult(
                fileName = fileName,
                mimeType = mimeType,
                sharedFileUri = sharedFileUri,
            )
        }
    }

    private suspend fun copyToExternalFiles(uri: Uri): FileResolverResult {
        // Taking .name keeps only the part after the last separator, so "a/b.pdf" becomes "b.pdf".
        val fileName = File(FileNames.fileNameFromUri(uri)).name
        val externalCacheDirectory =
            context.getExternalFilesDir(null) ?: return Result.failure(IOException("Could not get external files directory"))
        val urlDownloadTask = UrlDownloadTask(externalCacheDirectory, fileName, uri, this)
        return withContext(dispatcherProvider.io()) {
            urlDownloadTask.download()
        }
    }

    private suspend fun copyFileToDownloads(sourceFile: File, destFileName: String, mimeType: String): Uri = withContext(dispatcherProvider.io()) {
        val resolver = context.contentResolver
        val fileUri: Uri

        // From Android 10 on, the file is registered through MediaStore, which returns a content
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fileUriDirectory = when (mimeType) {
                in MediaMimeTypes.imageMimeTypes() -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            }

            val fileDetails = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, destFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }

            fileUri = resolver.insert(fileUriDirectory, fileDetails) ?: error("Could not create uri for file $destFileName")

        } else {
            val stringDirectory = when (mimeType) {
                in MediaMimeTypes.imageMimeTypes() -> Environment.DIRECTORY_PICTURES
                else -> Environment.DIRECTORY_DOWNLOADS
            }

            // Before Android 10 the public directory is written by path and exposed through
            // FileProvider with the package name as authority, which throws
            // IllegalArgumentException if no provider path covers the file.
            val intermediaryFileUriDirectory = @Suppress("DEPRECATION") Environment.getExternalStoragePublicDirectory(stringDirectory)

            if (!intermediaryFileUriDirectory.exists()) {
                intermediaryFileUriDirectory.mkdir()
            }

            val file = File(intermediaryFileUriDirectory, destFileName)
            fileUri = FileProvider.getUriForFile(context, context.packageName, file)
        }

        // Both branches write through the content resolver, so one stream copy serves both kinds
        // of URI.
        val outputStream = resolver.openOutputStream(fileUri) ?: error("Could not open output stream for file $destFileName")

        outputStream.use { out ->
            FileInputStream(sourceFile).use { input ->
                input.copyTo(out)
            }
        }

        fileUri
    }

    private class UrlDownloadTask(
        private val directory: File,
        private val fileName: String,
        private val uri: Uri,
        private val downloader: FileDownloader,
    ) {

        @Suppress("BlockingMethodInNonBlockingContext")
        suspend fun download(): FileResolverResult {
            // Create save location
            if (!directory.exists()) {
                directory.mkdir()
            }
            val file = File(directory, fileName)

            val bytes = try {
                // The whole response is held in memory before anything is written.
                URL(uri.toString()).openStream().use { it.readBytes() }
            } catch (e: IOException) {
                return Result.failure(e)
            }
            // Tries the name's extension, then the content's first byte, then falls back to "".
            val mimeType = MimeTypes.detectMimeType(file, bytes)

            // If the file name has no extension, append one derived from the detected mime type.
            // If no extension can be found, we just leave the file name without an extension
            val fileNameWithExtension = if (file.extension.isEmpty()) {
                // Example: "file_123" with type "application/pdf" becomes "file_123.pdf"; with no
                // known extension it stays "file_123".
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.let { "$fileName.$it" } ?: fileName
            } else {
                fileName
            }

            val fileWithExtension = File(directory, fileNameWithExtension)

            try {
                FileOutputStream(fileWithExtension).use {
                    it.write(bytes)
                }
            } catch (e: IOException) {
                return Result.failure(e)
            }

            // The result reports the possibly extended name, not the name the task was given.
            return kotlin.runCatching {
                val sharedFileUri = downloader.copyFileToDownloads(fileWithExtension, fileNameWithExtension, mimeType)

                FileDownloadResult(
                    fileName = fileNameWithExtension,
                    mimeType = mimeType,
                    sharedFileUri = sharedFileUri,
                )
            }
        }
    }
}
