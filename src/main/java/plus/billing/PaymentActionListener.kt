package plus.billing

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/**
 * The Plus plan's price choice screen as PlusPlanPresenter sees it: once a price option is chosen
 * it opens the shipping step of the Plus checkout with the billing arguments.
 */
interface PaymentActionListener : ScreenView {
    fun getBundle(): Bundle

    fun openShipping(args: Bundle)

    fun getViewContext(): Context?

    fun onScreenShown() {}
}
