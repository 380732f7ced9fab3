package banner

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** A cart promo banner row, as [CartBannerPresenter] drives it. */
interface BannerCartView : ScreenView {
    /** Opens the active offers with the banner's info title and minimum order amount. */
    fun onActiveOffersClick(infoTitle: String?, minOrderAmount: String?)

    fun getBundle(): Bundle

    fun getHostContext(): Context
}
