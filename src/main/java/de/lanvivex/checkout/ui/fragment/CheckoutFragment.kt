/*
 * Base fragment for checkout screens that provides shared navigation to the payment, shipping
 * address, shipping, summary and order summary screens, plus helpers that rebuild the fragment's
 * arguments. finishPayment ends the flow: it clears the email and address type, merges the
 * purchase into args, tracks a transaction event and opens the order summary. The order summary
 * gets arguments built by buildOrderArgs. Subclasses hook into onViewReady, which runs after the
 * view is created.
 */
package de.lanvivex.checkout.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import de.lanvivex.checkout.analytics.event.transaction.CreateTransactionEvent
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.checkout.ui.fragment.payment.PaymentFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.Purchase
import de.lanvivex.domain.beldelix.mapper.PurchaseMapper
import de.lanvivex.domain.beldelix.mapper.PurchaseMapperImpl
import de.lanvivex.domain.product.mapper.ProductItemToFeedbackMapper
import de.lanvivex.domain.product.mapper.ProductItemToFeedbackMapperImpl
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.BasePresenter
import unnamed.ScreenAction
import unnamed.getUnsuccessfulPaymentCount
import unnamed.setUnsuccessfulPaymentCount
import unnamed.toTransaction

abstract class CheckoutFragment<T: BasePresenter, V : ViewDataBinding>:
        MainFragment<T, V>() {

    /**
     * Created on first access; in this file only buildOrderArgs uses the two mappers.
     */
    val purchaseMapper: PurchaseMapper by lazy { PurchaseMapperImpl() }
    val productItemToFeedbackMapper: ProductItemToFeedbackMapper by lazy { ProductItemToFeedbackMapperImpl() }

    /**
     * The order summary is opened by class name and receives the remapped bundle from
     * buildOrderArgs, not the incoming one.
     */
    open fun openOrderSummary(bundle: Bundle) {
        router.navigateByName(
                "de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment",
                buildOrderArgs(bundle))
    }

    open fun openPayment(bundle: Bundle) {
        router.navigate(
                PaymentFragment.newInstance(bundle))
    }

    open fun openShippingAddress(bundle: Bundle) {
        router.navigate(
                ShippingAddressFragment.newInstance(bundle))
    }

    open fun openShipping(bundle: Bundle) {
        router.navigate(
                ShippingFragment.newInstance(bundle)
        )
    }

    open fun openSummary(bundle: Bundle) {
        router.navigate(
                SummaryFragment.newInstance(bundle)
        )
    }

    open fun navigateBack2() {
        router.navigateBack()
    }

    open fun onViewReady() {}

    /**
     * Translates checkout arguments into the order summary's keys. When a purchase is present, it
     * adds the order id, expert check data, feedback products and payment type. The cart-clearing
     * flag is copied only if the key exists, while bank credentials and button data are always
     * copied and may be null.
     */
    fun buildOrderArgs(bundle: Bundle): Bundle {
        return Bundle().apply {
            bundle.getParcelable<Purchase>("purchase")?.let { purchase ->
                putString("ARG_ORDER_ID", purchase.orderId)

                putParcelable("ARG_SUCCESS_EXPERT_CHECK", purchaseMapper.toSuccessBeldeLix(purchase))
                putParcelableArrayList(
                        "ARG_FEEDBACK_PRODUCTS",
                        productItemToFeedbackMapper.mapToFeedback(purchase.products).toCollection(ArrayList())
                )

                putString("ARG_PAYMENT_TYPE", purchase.payment?.type)
            }
            if (bundle.containsKey("ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT"))
                putBoolean("ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT", bundle.getBoolean("ARG_SHOULD_CART_BE_CLEARED_AFTER_PAYMENT"))
            putParcelableArrayList("bankCredentials", bundle.getParcelableArrayList("bankCredentials"))
            putParcelable("bankBtnData", bundle.getParcelable("bankBtnData"))
        }
    }

    /**
     * Resets the progress steps and removes the email and address type from the activity intent.
     * It then merges the remaining intent extras over a copy of args, sets email to null and
     * typeAddress to 3. Any exception, such as requireActivity failing when detached, is only
     * printed.
     */
    fun reopenWithClearedEmail() {
        ProgressView.resetUnlockedSteps()
        try {
            val args = Bundle(args)
            val intent = requireActivity().intent
            intent.removeExtra("ARG_EMAIL")
            intent.removeExtra("typeAddress")
            intent.extras?.let { extras -> args.putAll(extras) }
            args.putString("ARG_EMAIL", null)
            args.putInt("typeAddress", 3)
            arguments = args
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUnsuccessfulPaymentDialog() {
        // The dialog shows only after two or more recorded failures, and the counter is reset
        // first so it appears once per run of failures.
        if (requireContext().getUnsuccessfulPaymentCount() >= 2) {
            requireContext().setUnsuccessfulPaymentCount(0)
            router.navigate(DialogUnsuccPayment())
        }
    }

    fun finishPayment(
            purchase: Purchase,
            args: Bundle = Bundle()
    ) {
        // Runs before the purchase is merged, so the cleared email and address type are set before
        // the order summary arguments are built.
        reopenWithClearedEmail()
        args.putParcelable("purchase", purchase)
        this.args.putAll(args)
        analytics.track(
                CreateTransactionEvent(
                        purchase.toTransaction(RealmUser.getUser())
                )
        )

        openOrderSummary(this.args)
    }

    /**
     * Intent extras go in first and the current args second, so args win on duplicate keys.
     */
    fun reopenWithIntentExtras() {
        try {
            val arguments = Bundle()
            requireActivity().intent.extras?.let { arguments.putAll(it) }
            arguments.putAll(args)
            this.arguments = arguments
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  Calls [onViewReady] once the view has been created.
     */
    override fun onViewCreated(view: View, savedBundle: Bundle?) {
        super.onViewCreated(view, savedBundle)
        onViewReady()
    }

    /**
     * Checkout screens define no screen action and make no phone- or tablet-specific layout
     * changes.
     */
    override fun createAction(): ScreenAction? = null
    override fun onPhoneLayout() = Unit
    override fun onTabletLayout() = Unit

}
