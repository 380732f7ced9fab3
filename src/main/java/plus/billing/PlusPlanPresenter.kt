/*
 * Tracks checkout analytics for a plan screen and starts the shipping step. onPriceOptionSelected
 * caches the chosen price option, builds the shipping arguments, marks billing as started and
 * tracks a click. openPlanFlow tracks a cancel or close event only if billing never started. Which
 * events are used depends on whether the previous screen is PlusProfileFragment, and there on the
 * plan's subscription state. plan should be set first, since every event except the close event
 * uses its ids.
 */
package plus.billing

import android.os.Bundle
import analytics9.CheckoutClickEvent
import analytics9.CheckoutCloseEvent
import app.tracking.events3.PlusCheckoutCancelEvent
import app.tracking.events3.PlusCheckoutClickEvent
import app.analytics.plus4.PlusCheckoutCancelEvent as RenewalCheckoutCancelEvent
import app.analytics.plus4.PlusCheckoutClickEvent as RenewalCheckoutClickEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.plancache.PlanCache
import app.plus.subscription.PlusSubscriptionState
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment

class PlusPlanPresenter : BasePresenter<PaymentActionListener>(), ScreenLifecycle {

    var plan: PlusPlanUI = PlusPlanUI.createEmpty()
    /**
     * Set only to true and never reset here, so after one price selection every later openPlanFlow
     * call tracks nothing.
     */
    private var billingStarted: Boolean = false

    fun onPriceOptionSelected(annualOption: PricesPlanUi, previousScreen: String?) {
        PlanCache.savePricesPlan(annualOption)
        val arguments = Bundle()
        arguments.putParcelable("price_option", annualOption)
        arguments.putString("ARGUMENT_KEY_TYPE", "billing")
        arguments.putInt("typeAddress", 4)
        // Set before tracking and opening shipping, so it holds even if no view is attached.
        billingStarted = true

        // Compared with the fully qualified class name. From the profile, only the UPGRADABLE and
        // CANCELED states track a click, and any other state tracks nothing.
        if (previousScreen == PlusProfileFragment::class.java.name) {
            val state = PlusSubscriptionState.of(plan)
            if (state == PlusSubscriptionState.UPGRADABLE) {
                analytics().track(PlusCheckoutClickEvent(plan.id, annualOption.id))
            } else if (state == PlusSubscriptionState.CANCELED) {
                analytics().track(RenewalCheckoutClickEvent(plan.id, annualOption.id))
            }
        } else {
            analytics().track(CheckoutClickEvent(plan.id, annualOption.id))
        }

        // Shipping opens whether or not an event was tracked; without an attached view the call is
        // skipped, but the cache and flag are already set.
        attachedView()?.openShipping(arguments)
    }

    fun openPlanFlow(previousScreen: String?) {
        if (!billingStarted) {
            if (previousScreen == PlusProfileFragment::class.java.name) {
                val state = PlusSubscriptionState.of(plan)
                // The cancel events carry the plan's own price option id, not one chosen on this
                // screen.
                when (state) {
                    PlusSubscriptionState.UPGRADABLE ->
                        analytics().track(PlusCheckoutCancelEvent(plan.id, plan.idPriceOption))
                    PlusSubscriptionState.CANCELED ->
                        analytics().track(RenewalCheckoutCancelEvent(plan.id, plan.idPriceOption))
                    else -> {}
                }
            } else {
                // Tracked for any previous screen other than the profile, including null.
                analytics().track(CheckoutCloseEvent())
            }
        }
    }
}
