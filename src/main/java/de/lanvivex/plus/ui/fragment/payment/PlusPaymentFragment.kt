/*
 * Runs the payment step of the Plus checkout on top of the shared payment fragment. The progress
 * bar steps, the checkout data and the navigation targets all point at Plus fragments, and each
 * navigation forwards this fragment's own arguments. When the fragment is opened from the progress
 * view, it also reports an analytics step event, but only if both the Plus plan and the prices
 * plan are stored.
 */
package de.lanvivex.plus.ui.fragment.payment

import android.os.Bundle
import android.view.View
import de.lanvivex.base.data.PlusCheckoutData
import de.lanvivex.checkout.ui.fragment.payment.PaymentFragment
import de.lanvivex.checkout.ui.view.PaymentIconPanelView
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.models.PricesPlan
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataStepEvent
import de.lanvivex.plus.analytics.screen.AccountPlusPaymentScreen
import de.lanvivex.plus.ui.fragment.shipping.PlusShippingFragment
import de.lanvivex.plus.ui.fragment.summary.PlusSummaryFragment
import unnamed.FragmentMarker
import unnamed.PlusPaymentPresenter

@PaymentIconPanelView.Enabled
@FragmentMarker
class PlusPaymentFragment : PaymentFragment() {

    override fun openShipping(shippingData: Bundle) {
        // Forwards this fragment's arguments, so the shipping step gets the same bundle this one
        // was created with.
        router.navigateTo(PlusShippingFragment.create(args))
    }

    override fun openSummary(summaryData: Bundle) {
        router.navigateTo(PlusSummaryFragment.create(args))
    }

    override fun onViewReady() {
        // Users and guests get the same three steps, and refresh makes the progress view show the
        // new lists.
        binding.progressView.setUserArray(
            arrayOf(
                PlusShippingFragment::class.java.name,
                PlusPaymentFragment::class.java.name,
                PlusSummaryFragment::class.java.name
            )
        )
        binding.progressView.setGuestArray(
            arrayOf(
                PlusShippingFragment::class.java.name,
                PlusPaymentFragment::class.java.name,
                PlusSummaryFragment::class.java.name
            )
        )
        binding.progressView.refresh()
    }

    override fun loadCheckoutData() {
        // Hands the presenter the checkout data stored in PlusCheckoutData.
        presenter.setCheckoutData(PlusCheckoutData.getCheckoutData())
    }

    // Read from the fragment arguments, false when absent or not a Boolean
    val isFromProgressView: Boolean by lazy {
        val value = arguments?.get("IS_FROM_PROGRESS_VIEW")
        requireNotNull(if (value is Boolean) value else false) { "IS_FROM_PROGRESS_VIEW" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromProgressView) {
            val items = listOf(
                PlusCheckoutData.getPlusPlan(),
                PlusCheckoutData.getPricesPlan()
            )
            // The casts below rely on the list order, with index 0 the Plus plan and index 1 the
            // prices plan, and this non-null check lets them drop the nullability.
            if (items.all { it != null }) {
                items.let {
                    val plusPlan = it[0] as PlusPlan
                    val pricesPlan = it[1] as PricesPlan
                    // Sends both ids with the step name "payment".
                    analytics.track(PlusAllDataStepEvent(plusPlan.id, pricesPlan.id, "payment"))
                }
            }
        }
    }

    override fun createPresenter(): PlusPaymentPresenter = PlusPaymentPresenter()

    private val paymentScreen = AccountPlusPaymentScreen()

    override fun createAction(): AccountPlusPaymentScreen = paymentScreen

    override fun onNextStep() {
        // Unlocks step 4 in the progress view, then moves to the summary with the same arguments.
        ProgressView.markStep4Unlocked(true)
        openSummary(args)
    }

    companion object {

        fun create(args: Bundle): PlusPaymentFragment {
            // Attaches args at creation, so isFromProgressView and the forwarded navigation
            // bundles can read them.
            return PlusPaymentFragment().also { it.arguments = args }
        }
    }
}
