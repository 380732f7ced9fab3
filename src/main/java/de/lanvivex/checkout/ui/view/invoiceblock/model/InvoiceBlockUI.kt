/*
 * Holds an invoice block for checkout: invoice lines, a total price, an optional annotation and an
 * optional label, parcelled by hand. Invoices are written as a count followed by each InvoiceUI's
 * own writeToParcel output, not through writeParcelable. For that reason the creator must read
 * them back with InvoiceUI.CREATOR. The read order must match the write order exactly.
 */
package de.lanvivex.checkout.ui.view.invoiceblock.model

import android.os.Parcel
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.AnnotatedView

/**
 * itemId defaults to -1366L and is parcelled, so an explicit id survives a round trip.
 */
data class InvoiceBlockUI(
    val invoices: List<InvoiceUI>,
    val total: PriceUI,
    val totalAnnotation: AnnotatedView?,
    val oneyLabel: String?,
    override val itemId: Long = -1366L
): CheckoutItemAdapter {
    override fun describeContents(): Int = 0
    @Suppress("DEPRECATION")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // The count tells the reader how many invoices follow, and a count of zero gives an
            // empty list.
            it.writeInt(invoices.size)
            invoices.forEach { invoiceUI ->
                invoiceUI.writeToParcel(it, flags)
            }
            // total is never null, so the reader can safely apply !! to it.
            it.writeParcelable(total, flags)
            it.writeParcelable(totalAnnotation, flags)
            it.writeString(oneyLabel)
            it.writeLong(itemId)
        }
    }
    @Suppress("unused")
    class ParcelCreator: android.os.Parcelable.Creator<InvoiceBlockUI> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): InvoiceBlockUI = source.run {
            val invoices = mutableListOf<InvoiceUI>()
            val invoiceNum = readInt()
            repeat(invoiceNum) {
                InvoiceUI.CREATOR.createFromParcel(source).apply { invoices.add(this) }
            }
            // The nested parcelables are read with this class's class loader.
            val total: PriceUI = readParcelable(InvoiceBlockUI::class.java.classLoader)!!
            val totalAnnotation: AnnotatedView? = readParcelable(InvoiceBlockUI::class.java.classLoader)
            val oneyLabel = readString()
            val itemId = readLong()
            InvoiceBlockUI(invoices, total, totalAnnotation, oneyLabel, itemId)
        }
        override fun newArray(size: Int): Array<InvoiceBlockUI?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: android.os.Parcelable.Creator<InvoiceBlockUI> = ParcelCreator()
    }
}
