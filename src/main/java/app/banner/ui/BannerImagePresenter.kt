/*
 * Turns taps and impressions on a big carousel banner into tracking events and, for taps, a deep
 * link that the view opens. handleBannerLink picks the link target and sends
 * BigBannerCaruselClick, while handleBannerAction only sends BigBannerCaruselView.
 */
package app.banner.ui

import app.banner.tracking.BigBannerCaruselClick
import app.banner.tracking.BigBannerCaruselView
import app.banner2.BannerDeeplinkEventModel
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.shared.data.TypeLink

class BannerImagePresenter : BasePresenter<BannerImageView>(), ScreenLifecycle {

    fun handleBannerLink(banner: BannerImageUI, index: Int) {
        val infoLink = banner.infoLink ?: return
        val id = infoLink.id
        if (infoLink.type == TypeLink.INTERNAL && id != null) {
            eventSink().send(
                BigBannerCaruselClick(
                    BannerDeeplinkEventModel(
                        name = banner.name.orEmpty(),
                        id = banner.id.orEmpty(),
                        position = index
                    )
                )
            )
            // With no attached view the click event is still sent, but nothing opens.
            view?.openDeepLink(pageUrl(id))
        } else if (infoLink.url.isNotEmpty()) {
            eventSink().send(
                BigBannerCaruselClick(
                    BannerDeeplinkEventModel(
                        name = banner.name.orEmpty(),
                        id = banner.id.orEmpty(),
                        position = index
                    )
                )
            )
            view?.openDeepLink(infoLink.url)
        }

    }

    fun handleBannerAction(banner: BannerImageUI, index: Int) {
        eventSink().send(
            BigBannerCaruselView(
                banner.name.orEmpty(),
                index,
                banner.id.orEmpty()
            )
        )
    }

    private fun pageUrl(page: Int) = "shopapp://page/$page"
}
