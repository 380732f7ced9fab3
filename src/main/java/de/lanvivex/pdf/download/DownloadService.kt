/*
 * Queues a PDF download with the system DownloadManager, taking the URL from the intent extra
 * "DOWNLOAD_PATH". IntentService runs onHandleIntent on a worker thread, one intent at a time. The
 * service only builds and enqueues the request. DownloadManager performs the transfer and shows a
 * notification when it completes.
 */
package de.lanvivex.pdf.download

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import java.io.File

class DownloadService : IntentService("DownloadService") {

    override fun onHandleIntent(intent: Intent?) {
        // A null intent, or one without the extra, is ignored.
        intent?.getStringExtra("DOWNLOAD_PATH")?.let {
            enqueueDownload(it)
        }
    }

    fun enqueueDownload(url: String) {
        // The file name is guessed from the URL, with application/pdf as the MIME hint. The file
        // goes into the app's own external Downloads directory.
        val destinationFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), URLUtil.guessFileName(url, null, "application/pdf"))
        // This parsed URL is the source of the download. The target comes from destinationFile
        // further down.
        val destinationUri = Uri.parse(url)

        val request = DownloadManager.Request(destinationUri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle("Downloading a file")
            .setMimeType("application/pdf")
            .setDestinationUri(Uri.fromFile(destinationFile))

        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

}
