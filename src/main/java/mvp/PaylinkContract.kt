package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import de.lanvivex.domain.paylink.data.PaylinkInfoUI
import de.lanvivex.payment.gateway.model.PaymentModel

/** The paylink screen (PayLinkFragment) and its presenter. */
interface PaylinkContract {

    interface View : ScreenView {

        fun bindPaylinkInfo(uiState: PaylinkInfoUI)

        /** Type 0: the whole screen is loading; any other type: only the pay button. */
        fun showPaymentLoading(type: Int)

        fun onProcessingComplete(type: Int)

        /** Ends the payment's loading, whichever type it was shown with. */
        fun hideLoading() = onProcessingComplete(0)

        fun startPayment(paymentModel: PaymentModel, args: Bundle)

        fun openAddCard(bundle: Bundle)

        fun showUnsuccessfulPayment()

        fun showMessageResource(message: Int)

        fun getBundle(): Bundle

        fun getHostContext(): Context
    }

    interface Presenter : ScreenLifecycle {

        /** Loads the paylink's order again. */
        fun refresh()

        fun onPayClicked()
    }
}
