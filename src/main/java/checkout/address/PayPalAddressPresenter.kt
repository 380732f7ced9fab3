/*
 * Sends a PayPal postal address and contact details to an address repository, then stores the
 * returned shipping address and payment through a checkout interactor and reports the outcome to
 * the view. Repository work runs inside launch, and every view and step-flag update is switched to
 * the main dispatcher with withContext. isEmailRequired controls both whether the email is sent
 * and which error callback the view receives. When a CheckoutView resumes, a 3-D Secure setting is
 * loaded into threeDSecureEnabled.
 */
package checkout.address

import app.address6.AddressRepositoryImpl
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.checkout.ui.fragment.paymentlist.mapper.AddressWarningMapper
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.domain.address.data.AddressBraintreeCreatedResult
import de.lanvivex.domain.address.data.FailureCreatedAddressBraintreeResult
import de.lanvivex.domain.address.data.PayPalAddressRequest
import de.lanvivex.domain.address.data.PayPalProfileRequest
import de.lanvivex.domain.address.mapper.WarningMapper
import de.lanvivex.domain.checkout.data.PayPalAccountNonceUI
import de.lanvivex.domain.checkout.data.PostalAddressUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.paylink.data.PaylinkFailureResult
import de.lanvivex.domain.paylink.data.ThreeDSecureResult
import dispatchers.DispatcherProvider
import app.checkout.address.CheckoutInteractor
import kotlinx.coroutines.withContext
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import app.paylink.data.ThreeDSecureRepository
import app.account.delete.UserSessionRepository
import app.checkout.summary.CheckoutView

abstract class PayPalAddressPresenter<V> : BasePresenter<V>(), ScreenLifecycle {

    private val paypalAddressRepository by lazyDependency {
        AddressRepositoryImpl()
    }
    private val threeDSecureSettings by lazyDependency {
        UserSessionRepository()
    }
    val paylinkRepository by lazyDependency {
        ThreeDSecureRepository()
    }
    private val addressWarningMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(AddressWarningMapper::class.java)
    }
    private val warningMapper by lazy(LazyThreadSafetyMode.NONE) { Mappers.getMapper(WarningMapper::class.java) }
    /**
     * Built on first use, which is the success branch of submitPayPalAddress; at that point the
     * view must be a PayPalAddressView whose getContext is non-null, or the !! throws.
     */
    private val checkoutInteractor by lazy {
        CheckoutInteractor(ModernCheckoutRepository((view as PayPalAddressView?)?.getContext()!!))
    }
    /**
     * Used here only to obtain the main dispatcher for view updates.
     */
    private val scope = object : DispatcherProvider {}

    /**
     * Stays false until checkPaylinkStatus receives a ThreeDSecureResult; a failure leaves the
     * previous value.
     */
    open var threeDSecureEnabled = false

    /**
     * True exactly when threeDSecureSettings.isAnonymous() is true; read once for the request and
     * again when choosing the error callback.
     */
    open fun isEmailRequired() = threeDSecureSettings.isAnonymous()

    override fun onResume() {
        // The explicit super target selects BasePresenter's onResume among the two supertypes.
        super<BasePresenter>.onResume()
        // Only checkout views trigger the status load; other views resume without it.
        if (view is CheckoutView) {
            checkPaylinkStatus()
        }
    }

    /**
     * Progress is hidden before the request is built, not after the result arrives.
     */
    open fun submitPayPalAddress(postalAddress: PostalAddressUI, payPalAccountNonce: PayPalAccountNonceUI) {
        (view as PayPalAddressView?)?.hideProgress()
        // Arguments are positional, so their order must match the PayPalAddressRequest
        // constructor.
        val addressRequest = PayPalAddressRequest(
            postalAddress.recipientName,
            postalAddress.locality,
            postalAddress.extendedAddress,
            postalAddress.streetAddress,
            postalAddress.countryCodeAlpha2,
            postalAddress.region,
            postalAddress.postalCode
        )
        // The email is passed only when isEmailRequired is true; otherwise null is sent.
        val request = PayPalProfileRequest(
            addressRequest,
            payPalAccountNonce.phone,
            if (isEmailRequired()) payPalAccountNonce.email else null
        )
        launch {
            // Only these two result types are handled; any other result leaves the view untouched.
            when (val result = paypalAddressRepository.submitPayPalProfile(request)) {
                is AddressBraintreeCreatedResult -> {
                    with(checkoutInteractor) {
                        // The created id is used for both ShippingAddressUI arguments.
                        saveShippingAddress(
                            ShippingAddressUI(
                                result.id,
                                result.id
                            )
                        )
                        // The payment can be null; that null decides the branch below.
                        savePayment(result.payment)
                    }
                    withContext(scope.main()) {
                        (view as PayPalAddressView?)?.hideDialog()
                        // A returned payment unlocks the summary step too and routes to
                        // onPaymentAddressSaved. Without one, the summary stays locked and
                        // onAddressSaved runs.
                        if (result.payment != null) {
                            ProgressView.apply {
                                markStep4Unlocked(true)
                                markStep2Unlocked(true)
                                markStep3Unlocked(true)
                            }
                            (view as PayPalAddressView?)?.onPaymentAddressSaved()
                        } else {
                            ProgressView.apply {
                                markStep4Unlocked(false)
                                markStep2Unlocked(true)
                                markStep3Unlocked(true)
                            }
                            (view as PayPalAddressView?)?.onAddressSaved()
                        }
                    }
                }
                is FailureCreatedAddressBraintreeResult -> {
                    // Null limitations are dropped, each remaining one goes through warningMapper,
                    // and the list is combined by addressWarningMapper; with no limitations an
                    // empty list is mapped.
                    val warnings = addressWarningMapper.mapWarnings(result.createAddressLimitations.filterNotNull().map(warningMapper::mapWarning))
                    withContext(scope.main()) {
                        (view as PayPalAddressView?)?.hideDialog()
                        // Uses the same condition that decided whether the email was sent, so
                        // anonymous sessions get the limitations variant.
                        if (isEmailRequired()) {
                            (view as PayPalAddressView?)?.showAddressErrorWithLimitations(
                                result.exception.address, result.exception, warnings
                            )
                        } else {
                            (view as PayPalAddressView?)?.showAddressError(
                                result.exception.address, result.exception, warnings
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call starts a new load in launch; on success only the flag is updated and the view is
     * not notified.
     */
    fun checkPaylinkStatus() {
        launch {
            when (val result = paylinkRepository.loadThreeDSecureResult()) {
                is ThreeDSecureResult -> threeDSecureEnabled = result.braintreeThreeDSecureEnabled
                is PaylinkFailureResult -> {
                    // On failure the exception message is shown before the dialog is hidden.
                    withContext(scope.main()) {
                        (view as PayPalAddressView?)?.showMessage(result.exception.message)
                        (view as PayPalAddressView?)?.hideDialog()
                    }
                }
            }
        }
    }
}
