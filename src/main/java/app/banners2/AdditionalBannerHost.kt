package app.banners2

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.navigation3.ScreenRequest

/**
 * Where an additional banner's action lands: a screen request, a deeplink, or a screen by its
 * class name, opened from the banner's own context.
 */
interface AdditionalBannerHost : ScreenView {

    val context: Context

    /**
     * The arguments of the screen that shows the banner.
     */
    val bundle: Bundle

    fun navigate(navigationScene: ScreenRequest)

    fun openDeeplink(url: String)

    fun openScreen(screenAlias: String, bundle: Bundle = Bundle())
}
