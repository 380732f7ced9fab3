package rateapp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The rate-the-app dialog as its presenter ([CheckoutView]) sees it. */
interface RateAppView : ScreenView {
    val hostContext: Context

    fun getBundle(): Bundle

    /** Closes the dialog and opens the app's page in the market. */
    fun onCloseClicked()
}
