/*
 * Adds two getters to ScreenView, for the screen's argument Bundle and its Android Context.
 */
package ordersummary

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The paylink's thank-you screen (PaylinkOrderSummaryFragment). */
interface PaylinkOrderSummaryView : ScreenView {

    fun getBundle(): Bundle

    fun getViewContext(): Context
}
