/*
 * Reports delivery banner shown and closed events to the event sink, tagging each with the banner
 * type value. When a new-user-offer delivery banner is shown and the session reports anonymous,
 * the presenter also asks its attached view to retry.
 */
package app.dialog.confirm

import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.banner3.AllDataBannerClickTracker
import app.banner3.AllDataBannerView
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI

class BannerDeliveryPresenter : BasePresenter<RetryListener>(), ScreenLifecycle {

    private val sessionLazy = lazyInject { createTracker() }
    private val session: Clock by sessionLazy

    private fun isNewUserOfferEligible(): Boolean {
        return this.session.isAnonymous()
    }

    fun onBannerShown(banner: BannerDeliveryUI) {
        eventSink().sendEvent(AllDataBannerClickTracker(banner.type.value))

        // The type check comes first, so the session is only asked isAnonymous for new-user-offer
        // banners. If no view is attached, view() is null and nothing happens.
        if (banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY && this.isNewUserOfferEligible()) {
            view()?.onRetry()
        }
    }

    fun onBannerClosed(banner: BannerDeliveryUI) {
        eventSink().sendEvent(AllDataBannerView(banner.type.value))
    }

    companion object {
        private fun createTracker(): UserSessionRepository {
            return UserSessionRepository()
        }
    }
}
