/*
 * Declares everything the cart presenter can ask of the cart screen. This covers showing the cart,
 * its items, promo, proposal block, warnings, messages and errors, and switching loading
 * indicators on and off. It also covers opening shipping, guest, summary, payment and
 * address-correction steps, other screens and URLs, and starting a payment.
 */
package app.cart.presenter

import app.core2.ScreenView
import app.list.ListItem
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import cart.ui.block.GarvaTroBlockUiModel
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.newly.user.offers.interactor.data.DeliveryDiscountResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.shared.data.UIModel

/**
 * The Cart tab as its presenter sees it. The loading type tells a cart load from a modal action.
 */
interface CartView : ScreenView {
    fun getBundle(): Bundle
    /**
     * onLoadingStarted and onLoadingFinished take an int loading type; CartPresenter.LOADING_CART
     * is one such type.
     */
    fun onLoadingStarted(type: Int)
    fun onLoadingFinished(type: Int)
    /**
     * The default ends only the cart-loading indicator by passing LOADING_CART; other loading
     * types have to be finished through onLoadingFinished directly.
     */
    fun hideLoading() = onLoadingFinished(CartPresenter.LOADING_CART)
    fun showModalLoading()
    fun showCart(cart: CartModel)
    fun showCartItems(items: List<ListItem>, isInEditMode: Boolean)
    fun showEmptyCart(type: Int)
    /**
     * showPromo and showProposalBlock take nullable models, so an absent promo or proposal can be
     * passed straight through.
     */
    fun showPromo(model: UIModel?)
    fun resetPromo()
    fun showProposalBlock(item: GarvaTroBlockUiModel?)
    fun showBottomModal(viewVisible: Boolean)
    fun updateSaveChecked(checked: Boolean)
    fun showWarning(model: WarningModel)
    fun showDeliveryDiscountUnavailable(unavailable: DeliveryDiscountResult.Unavailable)
    fun showRemoveProductMessage(productItem: ShortProductUi)
    fun showMessage(message: Int)
    fun showTextMessage(message: String)
    fun showError(error: Throwable)
    fun openScreen(screenAlias: String, bundle: Bundle)
    fun openUrl(url: String)
    fun openShipping(bundle: Bundle)
    fun openShippingAddress(bundle: Bundle)
    fun openGuestShippingAddress(bundle: Bundle)
    fun openGuestEmail()
    fun openGuestEmailForPayPal()
    fun openSummary()
    fun openPaymentList()
    /**
     * Both address-correction variants take the rejected address, the ApiException raised for it
     * and parcelable limitations for creating a corrected address; the second is the guest
     * counterpart.
     */
    fun openAddressCorrection(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)
    fun openGuestAddressCorrection(address: AddressUI, exception: ApiException, createAddressLimitations: List<Parcelable>)
    fun startPayment(model: PaymentModel)
    fun navigateBack()
    fun activityContext(): Context
}
