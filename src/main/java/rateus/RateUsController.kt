/*
 * Decides when poll and rate-app dialogs appear. Poll lookups go through PollRepository and open
 * RateUsBottomDialog through navigator, which must be set first; while it is null, nothing is
 * shown. showRateUs builds a RateUsPolicy strategy for the trigger and lets it show the matching
 * rate. The refresh and check methods only launch repository fetches on the IO dispatcher in the
 * caller's scope.
 */
package rateus

import android.content.Context
import androidx.core.os.bundleOf
import app.navigation3.AppRouter
import dispatchers.DispatcherProvider
import de.lanvivex.domain.rateus.data.PollsUI
import featureflag.DefaultFeatureToggle
import featureflag.FeatureToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rateus.remote.PollRepository

class RateUsController(
    private val rateUsInteractor: PollRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * A single policy per controller, so its dialogShown and articleRatePrompted flags are shared
     * by every strategy it creates.
     */
    val strategyProvider = RateUsPolicy()
    val pollStorage: FeatureToggle by lazy {
        DefaultFeatureToggle()
    }
    var navigator: AppRouter? = null
    var rateDialog: RateUsPolicy.RateStrategy? = null

    fun canShowDialog(): Boolean {
        val activeDialog = navigator?.activeDialog
        val isRateUsDialog = activeDialog?.tag?.startsWith("RateUsBottomDialog")
        // True when no dialog is active or its tag lacks the RateUsBottomDialog prefix, so a
        // second poll dialog is never stacked.
        return isRateUsDialog != true
    }

    fun showPollDialog(poll: PollsUI, orderId: String?) {
        if (canShowDialog()) {
            navigator?.navigate(
                "de.lanvivex.rateus.fragment.RateUsBottomDialog",
                bundle = bundleOf(
                    "ARG_ORDER_ID" to orderId,
                    "ARG_POLL" to poll
                )
            )
        }
    }

    fun showFirstPoll(routeTypes: Array<out String>, orderId: String?): Boolean {
        // An enabled toggle suppresses polls and returns false.
        if (pollStorage.isEnabled) {
            return false
        }
        val poll = rateUsInteractor.findPollByRoute(*routeTypes)
        if (poll != null) {
            // True means a poll was found, even if canShowDialog then skipped the dialog.
            showPollDialog(poll, orderId)
            return true
        }
        return false
    }

    fun showPollForType(routeType: String, orderId: String? = null): Boolean {
        return showFirstPoll(arrayOf(routeType), orderId)
    }

    fun showPollForTypes(routeTypes: Array<String>, orderId: String? = null): Boolean {
        return showFirstPoll(routeTypes, orderId)
    }

    fun startDelayedCheck(pollId: Int, scope: CoroutineScope) {
        scope.launch(dispatcherProvider.io()) {
            rateUsInteractor.fetchPollByAction(pollId, null)
        }
    }

    fun refreshRateUsStatus(scope: CoroutineScope) {
        scope.launch(dispatcherProvider.io()) {
            rateUsInteractor.fetchPolls()
            rateUsInteractor.fetchRateApps()
        }
    }

    fun showRateUs(rateFrom: String, context: Context) {
        // A fresh strategy is built on each call, so the counted strategies reload their counters
        // from preferences. It stays in rateDialog even when no rate matches rateFrom.
        rateDialog = strategyProvider.createStrategy(rateFrom)
        rateUsInteractor.findRateByType(rateFrom)?.let { rate ->
            rateDialog?.show(context, rate)
        }
    }
}
