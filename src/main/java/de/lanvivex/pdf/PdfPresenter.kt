/*
 * Asks the view to show a PDF from a URL, and saves a remote PDF into the Download folder of
 * external storage on a coroutine. When the copy succeeds, the saved path is passed to the view on
 * the main thread. saving tells callers whether a save is in progress. A receiver for
 * download-complete broadcasts, registered on attach and unregistered on stop, also clears saving
 * and notifies the view.
 */
package de.lanvivex.pdf

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.channels.Channels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.BasePresenter
import unnamed.PdfPresenterContract
import unnamed.PdfView

class PdfPresenter : BasePresenter<PdfView>(), PdfPresenterContract {

    override fun openPdf(url: String) {
        view?.showProgress()
        view?.loadPdf(url)
    }

    /**
     * Set at the start of saveUs and cleared when its coroutine ends, whether the copy succeeds or
     * throws.
     */
    override var saving: Boolean = false
        private set

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Reacts to every download-complete broadcast, because the filter does not check a
            // download id.
            saving = false
            view?.onDownloadComplete()
        }
    }

    override fun saveUs(url: String) {
        saving = true
        scope.launch {
            try {
                // Copies the remote PDF into the Download folder of external storage
                val dir = File(Environment.getExternalStorageDirectory().toString() + "/Download")
                val target: String
                if (!dir.exists()) dir.mkdir()
                URL(url).let {
                    Channels.newChannel(it.openStream()).use { download ->
                        target = dir.toString() + "/file_" + System.currentTimeMillis() + ".pdf"
                        FileOutputStream(target).use { fos ->
                            val fop = fos.channel
                            // A count of Long.MAX_VALUE removes the size limit, so the copy runs
                            // until the stream ends.
                            fop.transferFrom(download, 0, java.lang.Long.MAX_VALUE)
                        }
                    }
                }
                // The path is known only after both streams close, so the view is told only after
                // the whole file is written.
                withContext(Dispatchers.Main) {
                    view?.showDownloaded(target)
                }
            } finally {
                saving = false
            }
        }

    }

    override fun onAttach() {
        super.onAttach()
        view?.viewContext()?.registerReceiver(
            downloadReceiver, IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            )
        )
    }

    override fun onStop() {
        view?.viewContext()?.unregisterReceiver(downloadReceiver)
        super.onStop()
    }

}
