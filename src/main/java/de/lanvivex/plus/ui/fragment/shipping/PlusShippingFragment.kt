/*
 * Runs the Plus checkout's shipping step on top of the shared ShippingFragment, sending address,
 * payment and summary navigation to the Plus fragments instead. Picking an address makes it both
 * the shipping and the billing address, sets the progress step flags, and goes through
 * proceedToPayment. proceedToPayment stores the address in checkoutData, clears payments and
 * publishes the object to the static PlusCheckoutData.checkoutData before opening payment. The
 * progress view gets the same three-screen order for users and guests.
 */
package de.lanvivex.plus.ui.fragment.shipping

import android.os.Bundle
import android.view.View
import de.lanvivex.base.data.PlusCheckoutData
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.PricesPlan
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataStepEvent
import de.lanvivex.plus.analytics.screen.AccountPlusAddressSelectScreen
import de.lanvivex.plus.ui.fragment.address.PlusAddressFragment
import de.lanvivex.plus.ui.fragment.payment.PlusPaymentFragment
import de.lanvivex.plus.ui.fragment.summary.PlusSummaryFragment
import unnamed.AdapterListener
import unnamed.FragmentEntryPoint
import unnamed.PlusShippingPresenter
import unnamed.ShippingBinding

@FragmentEntryPoint
class PlusShippingFragment : ShippingFragment() {
    /**
     * Starts as a fresh PlusCheckoutData; proceedToPayment fills it and copies the reference to
     * PlusCheckoutData.checkoutData.
     */
    override var checkoutData: CheckoutData = PlusCheckoutData()
    private val addressSelectScreen = AccountPlusAddressSelectScreen()

    // Argument value, or the default when it is missing or of another type
    private val priceOption: PricesPlan by lazy {
        val value = arguments?.get("price_option")
        requireNotNull(value as? PricesPlan ?: PricesPlan()) { "price_option" }
    }
    /**
     * False when the argument is missing or not a Boolean; read from arguments once, on first
     * access.
     */
    val isFromProgressView: Boolean by lazy {
        val value = arguments?.get("IS_FROM_PROGRESS_VIEW")
        requireNotNull(value as? Boolean ?: false) { "IS_FROM_PROGRESS_VIEW" }
    }

    override val addressListener: AdapterListener<AddressEntity> = object : AdapterListener<AddressEntity> {
        // The single chosen id goes into both shipping and billing, so this flow never asks for a
        // separate billing address.
        override fun onItemClick(item: AddressEntity) {
            // Step 4 is locked and step 3 unlocked before navigating; proceedToPayment sets the
            // same two flags again.
            ProgressView.markStep4Unlocked(false)
            ProgressView.markStep3Unlocked(true)
            shippingAddress.setShipping(item.id)
            shippingAddress.setBilling(item.id)
            proceedToPayment()
        }

        override fun onItemDelete(adapterPosition: Int, item: AddressEntity) {
            // Progress is hidden only when the deleted address is the current shipping or billing
            // one; any other delete leaves it as it is.
            if (item.id == shippingAddress.shipping || item.id == shippingAddress.billing) {
                hideProgress()
            }
            presenter.deleteAddress(item)
            // The row is removed by its adapter position right after the presenter call, without
            // waiting for that call's result.
            addressAdapter.removeItem(adapterPosition)
        }

        override fun onItemEdit(item: AddressEntity) {
            editAddress(item, null)
        }

    }

    companion object {
        fun newInstance(args: Bundle): PlusShippingFragment {
            return PlusShippingFragment().apply {
                arguments = args
            }
        }
    }

    override fun openShippingAddress(bundle: Bundle) {
        router.navigateTo(PlusAddressFragment.newInstance(bundle))
    }

    override fun openPayment(bundle: Bundle) {
        router.navigateTo(PlusPaymentFragment.newInstance(bundle))
    }

    override fun openSummary(bundle: Bundle) {
        router.navigateTo(PlusSummaryFragment.newInstance(bundle))
    }

    override fun onViewReady() {
        (binding as ShippingBinding).let {
            // Users and guests get the same Plus sequence, and updateNavigation runs only after
            // both arrays are set.
            it.progressView.setUserArray(
                PlusShippingFragment::class.java.name,
                PlusPaymentFragment::class.java.name,
                PlusSummaryFragment::class.java.name
            )

            it.progressView.setGuestArray(
                PlusShippingFragment::class.java.name,
                PlusPaymentFragment::class.java.name,
                PlusSummaryFragment::class.java.name
            )

            it.progressView.updateNavigation()
        }
    }

    override fun createAction(): AccountPlusAddressSelectScreen = addressSelectScreen

    override fun createPresenter(): PlusShippingPresenter = PlusShippingPresenter()

    override fun switchToShipping() {
        // Requests for the shipping view are routed to switchToBilling.
        switchToBilling()
    }

    override fun proceedToPayment() {
        ProgressView.markStep4Unlocked(false)
        ProgressView.markStep3Unlocked(true)
        checkoutData.setShippingAddress(shippingAddress)
        // Payments are set to null, so the payment screen opens with nothing chosen even if a
        // payment had been picked earlier.
        checkoutData.setPayments(null)
        // Published before openPayment, so the static holder already has this data when the
        // payment fragment is created.
        PlusCheckoutData.checkoutData = checkoutData
        openPayment(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step event is sent only when the screen was reached from the progress view and both
        // a plan and a prices plan are stored; otherwise nothing is sent.
        if (isFromProgressView) {
            val plan = PlusCheckoutData.getPlusPlan()
            val pricesPlan = PlusCheckoutData.getPricesPlan()
            if (plan != null && pricesPlan != null) {
                analytics.sendEvent(
                    PlusAllDataStepEvent(
                        plan.id,
                        pricesPlan.id,
                        "address"
                    )
                )
            }
        }
    }

    override fun onPaymentMethodChanged() {
        // Clears the back-press override first. It then goes on to the summary when the progress
        // view asks for an update, or else pops back to this shipping fragment and hides progress.
        onBackPressed = null
        if (ProgressView.isUpdateNeeded()) {
            openSummary(args)

        } else {
            router.backTo(PlusShippingFragment::class.java)
            hideProgress()
        }
    }
}
