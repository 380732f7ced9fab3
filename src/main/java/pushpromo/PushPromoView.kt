package pushpromo

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The order summary's push promo card as its presenter drives it. */
interface PushPromoView : ScreenView {

    fun showBlock(show: Boolean)

    fun getViewContext(): Context

    fun startPushStrategy()

    fun getBundle(): Bundle
}
