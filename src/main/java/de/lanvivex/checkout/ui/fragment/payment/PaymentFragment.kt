/*
 * Shows the checkout payment step. The M8 override calls loadCheckoutData, which hands the current
 * CheckoutData to the presenter. The presenter then calls back the view methods here to fill the
 * method list, to show or hide the empty, maintenance and 3-D Secure hints, or to open dialogs. A
 * tapped item goes to presenter.selectPayment. When the presenter reports the payment saved, the
 * fragment moves on to summary or shipping depending on the ProgressView flag. The args bundle is
 * shared state: it carries the one-time cancel flag and the 3-D Secure info, and it is passed on
 * to the next step.
 */
package de.lanvivex.checkout.ui.fragment.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.checkout.analytics.screen.PaymentScreen
import de.lanvivex.checkout.ui.dialog.DialogAddressValidation
import de.lanvivex.checkout.ui.dialog.DialogNotDeliveryLimit
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment
import de.lanvivex.checkout.ui.fragment.CheckoutFragment
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.Payments
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import java.util.ArrayList
import unnamed.AnalyticsScreen
import unnamed.BaseItemDecoration
import unnamed.DialogResultListener
import unnamed.FragmentPaymentBinding
import unnamed.HardwareBackHandler
import listeners.ItemClickListener
import unnamed.OffsetItemDecoration
import unnamed.PaymentListAdapter
import unnamed.PaymentMvpPresenter
import unnamed.PaymentMvpView
import unnamed.PaymentPresenter
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarScreen
import unnamed.TrackedFragment
import unnamed.getPixelFromDp

@TrackedFragment
open class PaymentFragment : CheckoutFragment<PaymentMvpPresenter, FragmentPaymentBinding>(), PaymentMvpView,
    HardwareBackHandler, ToolbarScreen {
    private val layoutId = R.layout.fragment_payment

    private val screen: AnalyticsScreen = PaymentScreen()

    /**
     * Assigned in setupRecyclerView during onViewCreated; the presenter callbacks below use it, so
     * they depend on the view having been created first.
     */
    private var paymentAdapter: PaymentListAdapter by AutoClearedValue()

    // Set when the user returns here after a cancelled payment
    private val paymentCancelArgument = lazy(BundleBooleanLoader(this, "payment_cancel", false))

    /**
     * The cast holds because the loader returns either a Boolean argument or the false default.
     */
    private val paymentCancel: Boolean
        get() = paymentCancelArgument.value as Boolean

    override fun getLayoutId(): Int = layoutId

    override fun createPresenter(): PaymentPresenter = PaymentPresenter()

    override fun getScreen(): AnalyticsScreen = screen

    override fun buildToolbar(): ToolbarData.Builder =
        super.buildToolbar().toolbarTitle(getString(R.string.payment_n_order))

    override fun M8() {
        super.M8()
        // Each M8 call reloads payment methods from CheckoutData; subclasses can override
        // loadCheckoutData to change the source.
        loadCheckoutData()
    }

    open fun loadCheckoutData() {
        presenter.loadPaymentMethods(CheckoutData.get())
    }

    override fun showEmptyPaymentMethods(status: Int) {
        // Clearing the adapter first keeps an earlier list from showing behind the no-methods
        // message.
        paymentAdapter.clearItems()
        binding.noMethodsAvailable.isGone = false
    }

    override fun showServiceMaintenance(status: Int) {
        binding.serviceMaintenance.isVisible = true
    }

    override fun hideServiceMaintenance(status: Int) {
        binding.serviceMaintenance.isVisible = false
    }

    override fun showDeliveryLimit(exception: SideException.DeliveryLimitException) {
        // The result listener is set up before the dialog opens; whatever Boolean comes back, the
        // fragment leaves through navigateBack.
        DialogResultListener(this, "dialog_not_delivery_limit").onLandingCompleted { _: Boolean ->
            navigateBack()
        }
        router.open(
            DialogNotDeliveryLimit.show(
                exception.title.orEmpty(),
                exception.message.orEmpty()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment, a HardwareBackHandler, to withHardwareBack; onPaymentSaved passes
        // null before navigating away.
        withHardwareBack(this)
        reopenWithIntentExtras()

        // The lazy value is cached after the first read, so removing the key does not change
        // paymentCancel for this instance; it only affects later reads of the key from args.
        if (paymentCancel) {
            router.open(DialogUnsuccPayment())
            args.remove("payment_cancel")
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Tapping a row sends its Payments item to the presenter, which decides what happens next.
        paymentAdapter = PaymentListAdapter(object : ItemClickListener<Payments>() {
            override fun onItemClick(payments: Payments) {
                presenter.selectPayment(payments)
            }
        })

        with(binding.paymentMethod) {
            val decoration: BaseItemDecoration = OffsetItemDecoration(this)
            // The spacing between items comes from the size_86 dimension, converted by
            // getPixelFromDp.
            decoration.setOffset(context.getPixelFromDp(R.dimen.size_86))
            setItemDecoration(decoration)
            adapter = paymentAdapter
        }
    }

    override fun showThreeDSecureInfo(info: ThreeDSecureUI?) {
        // The info is stored even when null, so args always reflects the latest value when it is
        // handed to summary or shipping.
        args.putParcelable("threeDSecureInfo", info)

        // Non-null info fills and shows the hint; null sets it to gone, which also removes the
        // space it takes in the layout.
        info?.let {
            binding.threeDSecureHint.setData(
                it.title,
                it.text,
                it.icon
            )
            binding.threeDSecureHint.isVisible = true
        } ?: run {
            binding.threeDSecureHint.isGone = true
        }
    }

    override fun showPaymentMethods(payments: ArrayList<Payments>) {
        paymentAdapter.setItems(payments)
        // Hides the no-methods message that showEmptyPaymentMethods may have shown earlier.
        binding.noMethodsAvailable.isGone = true
    }

    override fun showAddressValidation(exception: SideException.AddressbookException) {
        // A positive result opens shipping-address editing for the address that failed validation;
        // a negative one goes back through the router.
        DialogResultListener(this, "address_validation").onLandingCompleted { result: Boolean ->
            if (result) {
                // Only the id is set on the new AddressEntity, so the type passed under
                // ARGUMENT_KEY_TYPE is whatever AddressEntity holds by default.
                val address = AddressEntity()
                address.id = exception.addressId

                openShippingAddress(
                    bundle = Bundle().apply {
                        putBoolean("edit", true)
                        putString("ARGUMENT_KEY_TYPE", address.type)
                        putParcelable("address", address)
                    }
                )
            } else {
                router.back()
            }
        }
        router.open(DialogAddressValidation.show(exception))
    }

    @Throws(NullPointerException::class)
    override fun onPaymentSaved() {
        // Back handling is released with null before this step is left.
        withHardwareBack(null)
        // If ProgressView reports that an update is needed, the flow goes to summary, otherwise to
        // shipping; both steps receive args.
        if (ProgressView.isUpdateNeeded()) {
            openSummary(args)
        } else {
            openShipping(args)
        }
    }

    open fun navigateBack() {
        router.pop()
    }

    override fun openSummaryStep() {
        // Sets the same ProgressView flag that onPaymentSaved checks, then opens the summary with
        // args.
        ProgressView.markUpdateNeeded(true)
        openSummary(args)
    }

    companion object Factory {
        /**
         * The given bundle becomes the fragment's arguments, which is where BundleBooleanLoader
         * looks for payment_cancel.
         */
        fun newInstance(args: Bundle): PaymentFragment {
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
