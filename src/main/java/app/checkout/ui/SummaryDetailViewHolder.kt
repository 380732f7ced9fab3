/*
 * Binds the summary detail block: one payment row and up to two address rows, each turning a click
 * into a SummaryDetailAction passed to onAction. A single address is titled as the address. When
 * there are two, the first is the shipping address and the last the billing address, each with its
 * own title and action.
 */
package app.checkout.ui

import android.view.View
import app.address.format2.AddressFormatter
import app.binding3.SummaryDetailHolderBinding
import app.binding3.SummaryRowBinding
import app.checkout.action.SummaryDetailAction
import app.extensions.setOnClickAction
import app.resources10.StringIds
import de.lanvivex.checkout.ui.iumodel.SummaryDetailUIModel
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.checkout.data.PaymentUI
import ui.expandable.ItemViewHolder

class SummaryDetailViewHolder(
    binding: SummaryDetailHolderBinding,
    private val onAction: (SummaryDetailAction) -> Unit
) : ItemViewHolder(binding) {


    override fun bind(item: Any?) {
        bindSummary(item as SummaryDetailUIModel)
    }

    fun bindSummary(item: SummaryDetailUIModel) {
        val binding = binding as SummaryDetailHolderBinding

        // The item itself is made unclickable and unfocusable, so only the individual rows take
        // clicks.
        itemView.setOnClickListener(null)
        itemView.setFocusable(false)

        // The payment row is shown only when paymentUI is set; its click sends the payment.
        item.paymentUI?.let { paymentTitle ->
            val paymentBinding = binding.paymentDetails
            paymentBinding.tvSummaryTitle.setText(StringIds.title_payment_method)
            paymentBinding.tvSummaryText.text = paymentTitle.title
            paymentBinding.root.setOnClickAction { onPaymentMethodClick(paymentTitle) }
            // This holder only ever makes rows visible, so with paymentUI null the row keeps its
            // earlier visibility.
            paymentBinding.root.setVisibility(View.VISIBLE)
        }

        if (item.addresses.isNotEmpty()) {
            // Any address count other than one or two, such as three, binds no address row.
            when(item.addresses.size){
                1 -> {
                    val shippingAddress = item.addresses.first()
                    bindAddress(binding.shippingDetails, shippingAddress, StringIds.title_address, SummaryDetailAction.ShippingAddress)
                }
                2 -> {
                    val shippingAddress = item.addresses.first()
                    val billingAddress = item.addresses.last()
                    bindAddress(binding.shippingDetails, shippingAddress, StringIds.shipping_address, SummaryDetailAction.ShippingAddress)
                    bindAddress(binding.billingDetails, billingAddress, StringIds.billing_address, SummaryDetailAction.BillingAddress)
                }
            }
        }
    }

    /**
     * Fills one row with a title, the address formatted on one line by AddressFormatter, and a
     * click that sends the given action, then makes the row focusable and visible.
     */
    private fun bindAddress(binding: SummaryRowBinding, address: AddressUI, titleRes: Int, action: SummaryDetailAction){
        binding.tvSummaryTitle.setText(titleRes)
        binding.tvSummaryText.text = AddressFormatter.formatInline(address)
        binding.root.setOnClickAction { onAddressAction(action) }
        binding.root.setFocusable(true)
        binding.root.setVisibility(View.VISIBLE)
    }

    private fun onPaymentMethodClick(payment: PaymentUI) {
        onAction(SummaryDetailAction.PaymentMethodClick(payment))
    }

    private fun onAddressAction(action: SummaryDetailAction) {
        onAction(action)
    }
}
