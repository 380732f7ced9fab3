package loginmvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/**
 * The dialog that asks a guest to log in before writing a review.
 */
interface LoginView : ScreenView {

    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun closeDialog()
}
