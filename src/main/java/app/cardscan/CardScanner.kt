/*
 * Starts a card.io card scan and converts its result into a CardRecognitionResultModel for a
 * listener the caller supplies. The constructor registers the result launcher on the host
 * activity, or on the fragment when no activity is given. setResultListener stores the listener
 * and launches the scan, and onScanResult reads the CreditCard extra and passes it through
 * toCardData. Because registration happens in init, the scanner has to be built before its host is
 * started, as the AndroidX activity result API requires.
 */
package app.cardscan

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks2.ResultListener
import app.cardscan2.CardExpirationDate
import app.cardscan2.CardRecognitionHost
import app.cardscan2.CardRecognitionResultModel
import com.google.android.material.snackbar.Snackbar
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import errors.ErrorUtil
import errors.ShopException

class CardScanner(
    private val cardRecognitionConfig: CardRecognitionHost,
) : ResultListener {

    //region Vars
    private val activity: ComponentActivity
    private val scanLauncher: ActivityResultLauncher<Intent>
    private var resultListener: ((CardRecognitionResultModel) -> Unit)? = null

    //endregion

    init {
        // With no activity the fragment must be set, or this throws; the same choice is made again
        // for the result caller below.
        activity = cardRecognitionConfig.activity ?: cardRecognitionConfig.fragment!!.requireActivity()
        val provider: ActivityResultCaller = cardRecognitionConfig.activity ?: cardRecognitionConfig.fragment!!
        scanLauncher = provider.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onScanResult
        )
    }

    private fun onScanResult(activityResult: ActivityResult) {
        // Results without data or without the scan extra are ignored, and the listener is not
        // called.
        activityResult.data?.takeIf { it.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) }?.let {
            val scanResult = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard::class.java)
            else @Suppress("DEPRECATION") it.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

            // Any failure here, whether from a missing listener or from toCardData rejecting the
            // card, is caught and shown as a short snackbar instead.
            kotlin.runCatching {
                resultListener!!.invoke(toCardData(scanResult))
            }.onFailure {
                val snackBar: Snackbar = Snackbar.make(
                    activity.window.decorView.rootView,
                    "Unable to start card recognition process",
                    Snackbar.LENGTH_SHORT
                )
                snackBar.show()
            }
        }
    }

    /**
     * Setting the listener also starts the scan, so each call replaces the previous listener and
     * launches a new scan. The scan asks for the cardholder name and expiry but not the CVV or
     * postal code.
     */
    override fun setResultListener(cardRecognitionResultListener: (CardRecognitionResultModel) -> Unit) {
        resultListener = cardRecognitionResultListener
        val context = cardRecognitionConfig.activity ?: cardRecognitionConfig.fragment!!.requireActivity()
        val scanIntent = Intent(context, CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
            putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
            putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
        }
        scanLauncher.launch(scanIntent)
    }

    @Throws(ShopException::class)
    fun toCardData(card: CreditCard?): CardRecognitionResultModel {
        // ErrorUtil.fail never returns
        if (card == null) {
            ErrorUtil.fail("EXCEPTION_CARD_RECOGNITION_RESULT")
        }

        if (card.getFormattedCardNumber().isNullOrEmpty()) {
            ErrorUtil.fail("EXCEPTION_CARD_RECOGNITION_RESULT_CARD_NUMBER")
        }
        val formattedCardNumber: String? = card.getFormattedCardNumber()

        // The expiry date is kept only when isExpiryValid is true; otherwise it is null.
        val expire: CardExpirationDate? = card.isExpiryValid().takeIf { it }?.let {
            CardExpirationDate(card.expiryMonth, card.expiryYear)
        }

        return CardRecognitionResultModel(formattedCardNumber!!, card.cardholderName, expire)
    }
}
