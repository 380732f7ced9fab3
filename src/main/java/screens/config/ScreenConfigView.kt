package screens.config

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The view of [ScreenConfigViewModel]: shows the title the screen config gives for the screen. */
interface ScreenConfigView : ScreenView {
    fun showTitle(title: String)

    fun getBundle(): Bundle

    fun getViewContext(): Context?
}
