/*
 * Sends an event when a summary banner is shown, then reads the guest state once in a coroutine
 * and tells the view to cancel for guests or confirm otherwise. Closing the banner only sends an
 * event.
 */
package app.dialog.confirm

import app.account.delete.UserSessionRepository
import app.banner3.AllDataBannerClickTracker
import app.banner3.AllDataBannerView
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.BannerSummaryUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BannerSummaryPresenter : BasePresenter<ConfirmListener>(), ScreenLifecycle {

    private val sessionLazy = lazyInject(::UserSessionRepository)
    private val session: UserSessionRepository by sessionLazy

    fun onBannerSummaryShown(banner: BannerSummaryUI) {
        eventSink().sendEvent(AllDataBannerClickTracker(banner.type.value))
        launch {
            // first() suspends until the flow emits once and then stops collecting, so later guest
            // state changes do not call the view again.
            val isGuest = session.observeIsGuest().first()
            // The view callbacks always run on the main dispatcher, whatever dispatcher launch
            // uses.
            withContext(Dispatchers.Main) {
                if (isGuest) {
                    view()?.onCancel()
                } else {
                    view()?.onConfirm()
                }
            }
        }
    }

    fun onBannerSummaryClosed(banner: BannerSummaryUI) {
        eventSink().sendEvent(AllDataBannerView(banner.type.value))
    }
}
