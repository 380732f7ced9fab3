package presentation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import app.core2.ScreenView
import androidx.annotation.StringRes
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.api.error.DeliveryLimitError
import de.lanvivex.domain.api.error.UndeliverableArticlesError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.coupons.data.CouponOfferErrorReasonUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import delivery.DeliveryMethodsDisplay
import delivery.SelectedDelivery
import navigation.NavigationView
import progress.ProgressState

/**
 * The checkout summary screen (SummaryFragment) as its presenter sees it. The address and progress
 * callbacks have empty defaults: a screen overrides only those it reacts to.
 */
interface SummaryView : ScreenView, NavigationView {

    /** The screen's arguments; payment and purchase values are kept in them between steps. */
    val bundle: Bundle

    fun getViewContext(): Context

    fun createOrderSummaryArguments(bundle: Bundle): Bundle

    fun onOrderPlaced()

    fun clearPayment()

    fun showPaymentError(message: String)

    fun showUnavailablePayment(warning: WarningModel)

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun showAddressValidation(exception: AddressbookError, createAddressLimitations: List<Parcelable>)

    fun showUndeliverableArticles(exception: UndeliverableArticlesError)

    fun showCouponError(error: CouponOfferErrorReasonUI)

    fun showDeliveryLimit(exception: DeliveryLimitError)

    fun showWarning(warning: WarningModel)

    fun showEvneRa(oneyArgument: EvneRaNavigationArgument)

    fun openCardList(bundle: Bundle)

    fun openAddCard(bundle: Bundle)

    fun onAddressesUpdated() {}

    fun onAddressDialogClosed() {}

    fun updateProgress(value: Int) {}

    /** Applies a progress state; none leaves the progress as it is. */
    fun applyProgressState(state: ProgressState?) {
        state?.let { updateProgress(it.value) }
    }

    fun showPayment(payment: PaymentUI)

    fun showDeliveryMethods(display: DeliveryMethodsDisplay)

    fun showInvoiceBlock(model: InvoiceBlockUI)

    /** The delivery method and pickup store chosen on the screen, sent with a recalculation. */
    fun getSelectedDelivery(): SelectedDelivery

    fun setHungaryLabelVisible(visible: Boolean)

    fun showSections(data: List<CheckoutItemAdapter>)

    fun showAddresses(address: List<AddressUI>)

    fun showShippingAddressError(ui: AddressUI?, e: ApiException?, list: List<Parcelable>?) {}

    fun showBillingAddressError(ui: AddressUI?, e: ApiException?, list: List<Parcelable>?) {}

    fun showMessage(@StringRes message: Int)

    fun showRecalculateBlocked(msg: String?)

    /** Shows the removal with an undo that hands back the position, product and wishlist flag. */
    fun showProductRemoved(position: Int, productItem: ShortProductUi, toWishlist: Boolean)

    fun showAlert(title: String, message: String)

    /** Leaves the checkout: nothing is left to order. */
    fun navigateBack()

    /** The payment's answer came back: the step is complete for a guest or a signed-in user. */
    fun onNonceReceived(isGuest: Boolean, nonce: String?)

    /** Starts [paymentModel]'s payment; [args] join the screen's arguments for the steps after it. */
    fun startPayment(paymentModel: PaymentModel, args: Bundle)
}
