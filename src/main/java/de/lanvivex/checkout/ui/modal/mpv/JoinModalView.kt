package de.lanvivex.checkout.ui.modal.mpv

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The checkout's join sheet (CheckoutJoinBottomModalDialog) as JoinModalPresenter drives it. */
interface JoinModalView : ScreenView {
    /** The registration went through for [email]; the sheet closes. */
    fun showEmailError(email: String, isNewCustomer: Boolean)
    fun getBundle(): Bundle
    fun getViewContext(): Context
}
