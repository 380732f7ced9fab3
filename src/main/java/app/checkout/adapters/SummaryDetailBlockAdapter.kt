package app.checkout.adapters

import adapter.DiffListAdapter
import android.view.ViewGroup
import app.binding3.SummaryDetailHolderBinding
import app.checkout.action.SummaryDetailAction
import app.checkout.ui.SummaryDetailViewHolder
import de.lanvivex.checkout.ui.iumodel.SummaryDetailUIModel
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.checkout.data.PaymentUI
import ui.expandable.ItemViewHolder

/**
 * The summary's detail block: one row holding the payment method and the addresses. The payment
 * and the addresses arrive separately; each keeps what the other set.
 */
class SummaryDetailBlockAdapter(
    private val onAction: (SummaryDetailAction) -> Unit
) : DiffListAdapter<SummaryDetailUIModel>() {

    private val detail: SummaryDetailUIModel
        get() = items.firstOrNull() ?: SummaryDetailUIModel()

    fun setPayment(payment: PaymentUI) {
        updateItems(listOf(detail.copy(paymentUI = payment)))
    }

    fun setAddresses(addresses: List<AddressUI>) {
        updateItems(listOf(detail.copy(addresses = addresses)))
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        SummaryDetailViewHolder(SummaryDetailHolderBinding.inflate(inflater, parent, false), onAction)
}
