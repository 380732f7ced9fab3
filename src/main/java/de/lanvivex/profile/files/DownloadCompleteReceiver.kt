/*
 * Waits for a DownloadManager completion broadcast for one download and passes the result to a
 * suspended coroutine. When the broadcast carries the id held in downloadIdRef, the receiver
 * unregisters itself. It then resumes continuation inside scope with the File? that
 * DownloadHelper.download returns for that id and filePath.
 */
package de.lanvivex.profile.files

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download2.DownloadHelper
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadCompleteReceiver(
    val scope: CoroutineScope,
    val downloadIdRef: Ref.LongRef,
    val downloadManager: DownloadManager,
    val filePath: String,
    val continuation: CancellableContinuation<File?>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadIdRef.element)
            .takeIf { it == downloadIdRef.element })
            ?.let { downloadId ->
                context.unregisterReceiver(this)
                scope.launch {
                    continuation.resume(
                        DownloadHelper.download(
                            null,
                            downloadId,
                            filePath,
                            downloadManager
                        )
                    )
                }
            }
    }
}
