package de.lanvivex.checkout.ui.fragment.checkout.addresses

import android.os.Bundle
import androidx.core.os.bundleOf
import app.core2.BasePresenter
import app.core2.ScreenView
import app.navigation4.NavigationController2
import app.navigation4.Navigator
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.domain.address.data.AdditionalValidationInfo

/**
 * The address step's part of the checkout flow: [proceed] takes the checkout on from the step. It is
 * kept in the fragment's view model (cachedPresenter), so it asks for the next screen as a
 * [Navigator] instead of holding the screen.
 */
class ShippingComponentPresenter : BasePresenter<ScreenView>(), Navigator by NavigationController2() {

    /** The step's arguments, the ones the address check adds to included. */
    private var args = Bundle()

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        args = savedInstanceState ?: Bundle()
    }

    /**
     * A company address the check found fault with opens the verification dialog, and the step
     * stays. Otherwise the payment step opens up: back to the summary when the step was opened to
     * change an address of it, else on to the payment methods, whose choice is made again.
     */
    fun proceed() {
        @Suppress("DEPRECATION")
        val validation = args.get(ARG_COMPANY_VALIDATION) as? AdditionalValidationInfo
        if (validation != null) {
            navigate(COMPANY_DIALOG, bundleOf(ARG_COMPANY_VALIDATION to validation))
            return
        }
        ProgressView.markStep3Unlocked(true)
        if (ProgressView.isUpdateNeeded()) {
            navigate(SUMMARY_SCREEN, args)
        } else {
            ProgressView.markStep4Unlocked(false)
            navigate(PAYMENT_LIST_SCREEN, args)
        }
    }

    companion object {
        /** The key the company verification dialog reads its info from. */
        const val ARG_COMPANY_VALIDATION = "companyValidation"
        private const val COMPANY_DIALOG = "de.lanvivex.checkout.ui.dialog.DialogCompanyVerificationError"
        private const val SUMMARY_SCREEN = "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
        private const val PAYMENT_LIST_SCREEN = "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment"
    }
}
