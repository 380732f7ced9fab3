package banner

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** A cart delivery banner row, as [BannerDeliveryPresenter] drives it. */
interface BannerDeliveryView : ScreenView {
    /** Opens sign-in: the new-user delivery offer needs an account. */
    fun openAuthRequiredScreen()

    fun getBundle(): Bundle

    fun getHostContext(): Context
}
