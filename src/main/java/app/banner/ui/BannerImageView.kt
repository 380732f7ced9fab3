package app.banner.ui

import android.os.Bundle
import app.core2.ScreenView

/**
 * The big banner image: it opens the banner's link.
 */
interface BannerImageView : ScreenView {

    /**
     * The arguments of the screen that shows the banner.
     */
    fun getBundle(): Bundle

    fun openDeepLink(url: String)
}
