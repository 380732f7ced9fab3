package pushpromo

import app.callbacks.NotificationChecker
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.checkout.analytics.event.push.PushPromoBlockShownEvent
import de.lanvivex.checkout.analytics.event.push.PushPromoButtonClickEvent

/**
 * The push promo card is shown while the app's notifications are off; its button starts the
 * view's push strategy.
 */
class PushPromoBlockPresenter : BasePresenter<PushPromoView>(), ScreenLifecycle {

    fun loadState() {
        val view = viewState ?: return
        view.showBlock(!NotificationChecker.areNotificationsEnabled(view.getViewContext()))
    }

    fun onContinue() {
        analytics.track(PushPromoButtonClickEvent())
        viewState?.startPushStrategy()
    }

    fun onViewImpression() {
        analytics.track(PushPromoBlockShownEvent())
    }
}
