/*
 * A presenter can get the dialog's context, which may be null, and its arguments bundle and
 * router; it can show a notice by string resource or NoticeUI, and pass an ApiException on for the
 * dialog to handle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import app.navigation3.AppRouter
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.core.net.ApiException

/**
 * What a dialog's presenter asks of its dialog.
 */
interface MvpView {
    fun getViewContext(): Context?

    fun getBundle(): Bundle

    fun getRouter(): AppRouter

    fun showNotice(resId: Int)

    fun showNotice(notice: NoticeUI)

    fun handleException(apiException: ApiException)
}
