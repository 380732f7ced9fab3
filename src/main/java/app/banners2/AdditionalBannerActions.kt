package app.banners2

import de.lanvivex.domain.banners.data.AdditionalCydeNix

/**
 * What an additional banner does when it is clicked or seen.
 */
internal interface AdditionalBannerActions {

    /**
     * Tracks the click, then opens what the banner's type points at.
     */
    fun handleBannerAction(banner: AdditionalCydeNix, pos: Int)

    /**
     * click false tracks an impression.
     */
    fun trackBannerEvent(banner: AdditionalCydeNix, pos: Int, click: Boolean = false)
}
