/*
 * Holds one invoice line, made of an alias, a styled title, a price and an optional previous
 * price, as a Parcelable. writeToParcel and the creator use the same order: alias, title, value,
 * then oldValue.
 */
package de.lanvivex.checkout.ui.view.invoiceblock.model

import android.os.Parcel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter

data class InvoiceUI(
    val alias: String,
    val title: AnnotatedStringUI,
    val value: PriceUI,
    val oldValue: PriceUI?
): ItemAdapter {
    override fun describeContents(): Int = 0
    @Suppress("DEPRECATION")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // alias is non-null, which lets the reader apply !! after readString.
            it.writeString(alias)
            it.writeParcelable(title, flags)
            it.writeParcelable(value, flags)
            // A null oldValue is written as a null marker and read back as null, so this field is
            // read without !!.
            it.writeParcelable(oldValue, flags)
        }
    }
    @Suppress("unused")
    class ParcelCreator: android.os.Parcelable.Creator<InvoiceUI> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): InvoiceUI = source.run {
            val alias = readString()!!
            // The title and value must be present in the parcel, because !! throws a
            // NullPointerException if either is missing.
            val title: AnnotatedStringUI = readParcelable(InvoiceUI::class.java.classLoader)!!
            val value: PriceUI = readParcelable(InvoiceUI::class.java.classLoader)!!
            val oldValue: PriceUI? = readParcelable(InvoiceUI::class.java.classLoader)
            InvoiceUI(alias, title, value, oldValue)
        }
        override fun newArray(size: Int): Array<InvoiceUI?> = arrayOfNulls(size)
    }
    companion object {
        /**
         * InvoiceBlockUI calls this creator directly to read each invoice it wrote inline.
         */
        @JvmField val CREATOR: android.os.Parcelable.Creator<InvoiceUI> = ParcelCreator()
    }
}
