package authview

import android.content.Context
import app.core2.ScreenView

/** The privacy-policy confirmation screen as PrivacyPresenter drives it. */
interface PrivacyView : ScreenView {
    fun getViewContext(): Context

    fun onNoticeLoaded()

    fun closeScreen()

    fun showPreloader() = showPreloader(0)

    fun hidePreloader() = hidePreloader(0)
}
