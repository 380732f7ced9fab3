/*
 * Screens implement these calls, and presenters use them to navigate, show feedback, and read the
 * screen's Context and argument Bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import app.navigation3.ScreenRequest
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.core.net.ApiException

/**
 * What a presenter asks of its screen.
 */
interface BaseView {
    fun getViewContext(): Context

    fun navigateTo(screen: ScreenRequest)

    /**
     * Takes a resource id, not ready text.
     */
    fun showMessageRes(res: Int)

    fun showMessage(message: String)

    fun showApiError(apiException: ApiException)

    fun showNotice(notice: NoticeUI)

    fun getBundle(): Bundle
}
