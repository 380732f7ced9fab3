/*
 * Gates the rate-app dialog. createStrategy maps a trigger name to a strategy, and each strategy
 * applies its own limit before calling showRateAppDialog. That method checks the enabled switch
 * and the store-opened preference before navigating. dialogShown and articleRatePrompted live on
 * the policy instance, while the timer and order-history counts persist in preferences.
 */
package rateus

import android.content.Context
import androidx.core.os.bundleOf
import app.navigation3.findNavigator
import de.lanvivex.domain.rateus.data.RateUI
import preferences3.PreferenceStore2

class RateUsPolicy {
    private val preferences = PreferenceStore2()
    /**
     * Set after showRateAppDialog navigates; TimerRateStrategy uses it to show at most once per
     * policy instance.
     */
    private var dialogShown = false
    var articleRatePrompted = false
    /**
     * Cleared by the order-summary prompts, which show their own poll: no rate-app dialog then.
     */
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Skipped while disabled (setEnabled(false)), or once PlayMarketOpener has stored PLAY_MARKET_WAS_OPENED.
     */
    fun showRateAppDialog(context: Context, rate: RateUI) {
        if (!enabled) {
            return
        }
        if (preferences.getBoolean("PLAY_MARKET_WAS_OPENED", false)) {
            return
        }
        context.findNavigator().navigate(
            "de.lanvivex.rateus.modal.app.RateAppDialogFragment",
            bundleOf("ARG_RATE" to rate)
        )
        dialogShown = true
    }

    /**
     * Unknown triggers fall back to AlwaysRateStrategy, which has no limit of its own.
     */
    fun createStrategy(rateAfter: String): RateStrategy = when (rateAfter) {
        "timer_60" -> TimerRateStrategy()
        "order_history" -> OrderHistoryRateStrategy()
        "rate_article" -> RateArticleStrategy()
        else -> AlwaysRateStrategy()
    }

    abstract class RateStrategy {
        abstract fun show(context: Context, rate: RateUI)
    }

    inner class AlwaysRateStrategy : RateStrategy() {
        override fun show(context: Context, rate: RateUI) {
            showRateAppDialog(context, rate)
        }
    }

    inner class RateArticleStrategy : RateStrategy() {
        override fun show(context: Context, rate: RateUI) {
            if (articleRatePrompted) {
                return
            }
            showRateAppDialog(context, rate)
            // Marked even when showRateAppDialog returned early, so a single attempt per policy
            // uses up the article prompt.
            articleRatePrompted = true
        }
    }

    inner class TimerRateStrategy : RateStrategy() {
        private val maxCount = 3
        /**
         * Read when the strategy is built, so the stored preference is the real counter across
         * strategy instances.
         */
        private var shownCount = preferences.getInt("COUNT_VISIBILITY_RATE_TIMER", 0)

        override fun show(context: Context, rate: RateUI) {
            if (shownCount >= maxCount) {
                return
            }
            if (dialogShown) {
                return
            }
            // The count rises before showRateAppDialog's own checks, so skipped attempts count
            // too. For example, a stored 2 becomes 3 and is saved, and the next strategy reads 3
            // and stops.
            shownCount += 1
            preferences.putInt2("COUNT_VISIBILITY_RATE_TIMER", shownCount)
            showRateAppDialog(context, rate)
        }
    }

    inner class OrderHistoryRateStrategy : RateStrategy() {
        private val maxCount = 3
        private var shownCount = preferences.getInt("COUNT_VISIBILITY_RATE_HISTORY", 0)

        /**
         * Same stored limit of three as the timer strategy, but without the dialogShown check.
         */
        override fun show(context: Context, rate: RateUI) {
            if (shownCount >= maxCount) {
                return
            }

            shownCount += 1
            preferences.putInt2("COUNT_VISIBILITY_RATE_HISTORY", shownCount)
            showRateAppDialog(context, rate)
        }
    }
}
