/*
 * Gives checkout code suspend calls that read and write checkout state by forwarding to
 * ModernCheckoutRepository, mostly with values unchanged. Some reads replace a null result with a
 * default, either an empty string or false. Shipping addresses are converted between the stored
 * ShippingAddress and ShippingAddressUI by a CheckoutDataMapper built lazily on first use. Apart
 * from that mapper, the class holds no state of its own and sets no call order.
 */
package app.checkout.address

import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.flow.first

/**
 * Delegates checkout reads and writes to [ModernCheckoutRepository] and maps
 * shipping addresses with [CheckoutDataMapper].
 *
 * @property modernCheckoutRepository data source for checkout operations.
 */
class CheckoutInteractor(
    private val modernCheckoutRepository: ModernCheckoutRepository
) {

    /**
     * Built on the first getMapper call from CheckoutMapperProvider. LazyThreadSafetyMode.NONE
     * adds no locking, so two threads reaching it first at the same moment may both run the
     * provider.
     */
    private val mapperLazy = lazy(LazyThreadSafetyMode.NONE, CheckoutMapperProvider)

    suspend fun loadCheckoutData() = modernCheckoutRepository.getSections()

    /**
     * The provider is typed to return a plain Mapper, so this cast throws ClassCastException if
     * ServiceLocator hands back any other Mapper type.
     */
    fun getMapper(): CheckoutDataMapper = mapperLazy.value as CheckoutDataMapper

    suspend fun getDeliveryNote(): String {
        // A null from the repository becomes an empty string, so callers never receive null here.
        return modernCheckoutRepository.getBraintreeNonce() ?: ""
    }

    suspend fun loadPaymentData() = modernCheckoutRepository.getPayPalAccountNonce()

    /**
     * A null from getDeposit is read as false, and loadDeliveryOptions below does the same.
     */
    suspend fun isCartValid() = modernCheckoutRepository.getDeposit() ?: false

    suspend fun loadCart() = modernCheckoutRepository.getSections()

    suspend fun loadSelectedPayment() = modernCheckoutRepository.getPaymentUI()

    suspend fun loadSummary() = modernCheckoutRepository.getPostalAddress()

    suspend fun loadOrderStatus() = modernCheckoutRepository.getPostalAddress()

    suspend fun loadAddresses() = modernCheckoutRepository.getSections()

    /**
     * Loads the stored shipping address and maps it to its UI model.
     */
    suspend fun getShippingAddressUi(): ShippingAddressUI? {
        // Returns null early when nothing is stored, so a missing address never builds or calls
        // the mapper.
        val address: ShippingAddress =
            modernCheckoutRepository.getShippingAddress() ?: return null
        return getMapper().toShippingAddressUI(address)
    }

    suspend fun loadDeliveryOptions() = modernCheckoutRepository.getDeposit() ?: false

    suspend fun loadPaymentMethods() = modernCheckoutRepository.getSecurityOrder()

    /** The email saved for this checkout, or an empty string when none is. */
    suspend fun loadSavedEmail(): String = modernCheckoutRepository.emailFlow.first() ?: ""

    suspend fun loadPaymentType() = modernCheckoutRepository.getPaymentType()

    suspend fun loadPostalAddress() = modernCheckoutRepository.getPostalAddress()

    suspend fun setOneClickOrder(oneClickOrder: Boolean) {
        modernCheckoutRepository.saveOneClickOrder(oneClickOrder)
    }

    suspend fun savePaymentType(paymentType: String?) {
        modernCheckoutRepository.savePaymentType(paymentType)
    }

    suspend fun saveEmail(email: String?) {
        modernCheckoutRepository.setEmail(email)
    }

    suspend fun saveNote(deliveryNote: String?) {
        modernCheckoutRepository.setBraintreeNonce(deliveryNote)
    }

    suspend fun savePrivacy(checked: Boolean) {
        modernCheckoutRepository.saveSecurityOrder(checked)
    }

    suspend fun savePayPalNonce(nonce: PayPalAccountNonceUI) {
        modernCheckoutRepository.savePayPalNonce(nonce)
    }

    suspend fun saveNewsletter(sendNewsletter: Boolean) {
        modernCheckoutRepository.saveNewsletter(sendNewsletter)
    }

    suspend fun savePayment(payment: PaymentUI?) {
        modernCheckoutRepository.savePayment(payment)
    }

    suspend fun saveCoupon(coupon: String?) {
        modernCheckoutRepository.savePaymentType(coupon)
    }

    suspend fun saveBillingAddress(address: PostalAddressUI?) {
        modernCheckoutRepository.savePostalAddress(address)
    }

    suspend fun saveArticles(articles: List<*>?) {
        // filterIsInstance keeps only the SectionModel elements and their order. For example,
        // [sectionA, "x", sectionB] saves [sectionA, sectionB], and a null list is passed on as
        // null.
        modernCheckoutRepository.saveSections(articles?.filterIsInstance<SectionModel>())
    }

    suspend fun saveTermsAccepted(depositRequired: Boolean?) {
        modernCheckoutRepository.saveDeposit(depositRequired)
    }

    suspend fun saveShippingAddress(address: ShippingAddressUI?) {
        // Converts the UI model back to a stored ShippingAddress with the same lazily built mapper
        // that getShippingAddressUi uses.
        modernCheckoutRepository.saveShippingAddress(getMapper().toShippingAddress(address))
    }
}
