package app.deeplink11

import android.content.Context
import app.core2.ScreenView
import filedownload.FileDownloadResult

/** The screen a file link is downloaded for: shows the progress of the download and the file it gave. */
interface DeepLinkView : ScreenView {

    fun getHostContext(): Context

    /** The download is running: the screen shows it is loading. */
    fun updateToolbar()

    /** The download is over: the screen shows its normal state again. */
    fun setupToolbar()

    fun showProgress(message: Int)

    fun showDownloadResult(result: FileDownloadResult)
}
