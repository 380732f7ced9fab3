package de.lanvivex.checkout.ui.fragment.checkout.addresses

import android.os.Bundle
import app.address6.CompanyValidationUseCase
import app.checkout.address.CheckoutInteractor
import app.core2.BasePresenter
import app.core2.ScreenView
import app.ui.extensions2.applicationContextOf
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The company check of the address the step confirms: the billing address in billing mode (4), the
 * shipping address otherwise (3, and 5 from the summary). The checkout's stored pair is checked each
 * time the screen starts, so an address fixed meanwhile is checked again; [submit] hands the outcome
 * on in the step's arguments [args].
 */
class ComAddressValidationPresenter(
    private val mode: Int,
    private val args: Bundle
) : BasePresenter<ScreenView>() {

    private val checkout by lazy { CheckoutInteractor(ModernCheckoutRepository(applicationContextOf())) }

    private val validation by lazy { CompanyValidationUseCase() }

    /** What the check found about the confirmed address; null while unchecked or when all is well. */
    @Volatile
    private var result: AdditionalValidationInfo? = null

    private var check: Job? = null

    /** The check runs once the screen is attached, as the checkout's store needs its context. */
    override fun onStart() {
        super.onStart()
        check?.cancel()
        result = null
        val checkout = checkout
        check = launch(Dispatchers.IO) {
            val selection = checkout.getShippingAddressUi() ?: return@launch
            val addressId = if (mode == TYPE_BILLING) selection.billingAddressId else selection.shippingAddressId
            val info = validation.validateAddresses(selection.billingAddressId, selection.shippingAddressId)
            // A finding about the other address of the pair is not this step's to confirm.
            result = info?.takeIf { it.addressId <= 0 || it.addressId.toLong() == addressId }
        }
    }

    /**
     * Puts the step's address type, and what the check found, into the arguments the next screen gets,
     * then runs [then]. A check still running is waited for, off the click, so its finding is handed on.
     */
    fun submit(then: () -> Unit) {
        args.putInt(ARG_TYPE, mode)
        val running = check
        launch {
            running?.join()
            val found = result
            if (found != null) {
                args.putParcelable(ShippingComponentPresenter.ARG_COMPANY_VALIDATION, found)
            } else {
                args.remove(ShippingComponentPresenter.ARG_COMPANY_VALIDATION)
            }
            then()
        }
    }

    private companion object {
        const val ARG_TYPE = "typeAddress"
        const val TYPE_BILLING = 4
    }
}
