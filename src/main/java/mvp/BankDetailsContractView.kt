package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.shared.data.ItemAdapter

/**
 * The bank details card of the order summary (BankDetailsCardView) as its presenter
 * (bankdetails.BankDetailsPresenter) drives it: the bank's lines, the card shown or hidden, a line
 * copied and the payment PDF opened.
 */
interface BankDetailsContractView : ScreenView {
    /** The screen's arguments: the bank credentials, the footer's button and the order's payment. */
    val bundle: Bundle

    fun viewContext(): Context

    fun showBankDetails(data: List<ItemAdapter>)

    fun setCardVisible(isVisible: Boolean)

    fun copyBankValue(label: String, value: String)

    fun openPdf(pdfLink: String)
}
