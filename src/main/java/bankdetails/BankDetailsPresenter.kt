/*
 * Presents bank details as a card and sends analytics events when they are copied or downloaded.
 * Delegated arguments supply the detail rows, the footer, the order and payment identifiers and
 * the order total. On creation the card is shown only for bank payments that have at least one
 * row. It is built as a list of a header, the rows and the footer; otherwise the card is hidden. A
 * click on a detail copies its value, and a click on the footer opens its PDF, each after tracking
 * an event.
 */
package bankdetails

import app.core2.BasePresenter
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsFooterUI
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsHeaderUI
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.ItemAdapter
import mvp.BankDetailsContractPresenter
import mvp.BankDetailsContractView
import payment.tracking.BankDetailsDownloadEvent
import payment.tracking.CopyEntityEvent
import payment.tracking.CopyReferenceEvent

class BankDetailsPresenter : BasePresenter<BankDetailsContractView>(), BankDetailsContractPresenter {

    /**
     * Read from the "bankCredentials" argument; if this list is empty, onCreate hides the card.
     */
    val bankDetails: ArrayList<ItemAdapter> by argument("bankCredentials", arrayListOf())
    val bankDetailsFooter: BankDetailsFooterUI by argument("bankBtnData", BankDetailsFooterUI())

    private val orderId: String by argument("ARG_ORDER_NUMBER", "")
    val paymentId: String by argument("ARG_PAYMENT_ID", "")
    val paymentType: String by argument("ARG_PAYMENT_TYPE", "")
    val orderTotal: PriceUI by argument("ARG_ORDER_TOTAL", PriceUI())

    // The card's presenter delegate creates it once the card is attached: the arguments are the
    // card's screen's, read before the details are shown.
    override fun onCreate() {
        super<BasePresenter>.onCreate()
        onCreated(viewState?.bundle)

        // Both conditions must hold: paymentType "card" with rows, or "bank" with no rows, both
        // hide the card.
        if (paymentType == "bank" && bankDetails.isNotEmpty()) {
            viewState?.setCardVisible(true)
            val view: ArrayList<ItemAdapter> = arrayListOf()
            view.add(BankDetailsHeaderUI())
            view.addAll(bankDetails)
            view.add(bankDetailsFooter)
            viewState?.showBankDetails(view)
        } else {
            viewState?.setCardVisible(false)
        }
    }

    override fun onItemClick(model: ItemAdapter) {
        if (model is BankDetailsUI) {
            when {
                model.alias == BankDetailsUI.AliasType.ENTITY -> {
                    tracker().track(
                        CopyEntityEvent(
                            paymentId,
                            orderId,
                            orderTotal.current.price
                        )
                    )
                }
                model.alias == BankDetailsUI.AliasType.REFERENCE -> {
                    tracker().track(
                        CopyReferenceEvent(
                            paymentId,
                            orderId,
                            orderTotal.current.price
                        )
                    )
                }
            }
            // The copy runs on every BankDetailsUI click, including aliases other than ENTITY and
            // REFERENCE, which track no event.
            viewState?.copyBankValue(model.type, model.dataWithoutSpaces)
        } else if (model is BankDetailsFooterUI) {
            tracker().track(
                BankDetailsDownloadEvent(
                    paymentId,
                    orderId,
                    orderTotal.current.price
                )
            )
            viewState?.openPdf(model.pdfLink)
        }
    }
}
