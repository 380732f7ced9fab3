/*
 * Carries the addresses and the optional payment shown in a checkout summary as one adapter item,
 * and makes it parcelable. writeToParcel writes the itemId, then the address count followed by
 * each address, then the payment. The private constructor reads the same sequence back, and
 * readAddresses takes care of the count-prefixed list. With two addresses, the parcel holds the
 * long, the int 2, two address parcelables and finally the payment, which may be null.
 */
package de.lanvivex.checkout.ui.iumodel

import app.layout.AdapterLayout

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.shared.data.ItemAdapter

data class SummaryDetailUIModel constructor(
    override val itemId: Long = -2000,
    val addresses: List<AddressUI> = emptyList(),
    val paymentUI: PaymentUI? = null
) : ItemAdapter, CheckoutItemAdapter {
    /**
     * Uses the layout implementation from ItemAdapter rather than the one from any other inherited
     * interface.
     */
    override fun layout(adapterLayout: AdapterLayout): Int = super<ItemAdapter>.layout(adapterLayout)

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        readAddresses(parcel),
        parcel.readParcelable(SummaryDetailUIModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(itemId)
            // The count must come before the elements, because readAddresses uses it to know how
            // many parcelables to read.
            writeInt(addresses.size)
            for (address in addresses) {
                writeParcelable(address, flags)
            }
            writeParcelable(paymentUI, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryDetailUIModel> = object : Parcelable.Creator<SummaryDetailUIModel> {
            override fun createFromParcel(parcel: Parcel): SummaryDetailUIModel {
                return SummaryDetailUIModel(parcel)
            }

            override fun newArray(size: Int): Array<SummaryDetailUIModel?> {
                return arrayOfNulls(size)
            }
        }

        // Reads the size-prefixed address list written by writeToParcel.
        @Suppress("UNCHECKED_CAST")
        private fun readAddresses(parcel: Parcel): List<AddressUI> {
            val size = parcel.readInt()
            val list = ArrayList<AddressUI?>(size)
            repeat(size) {
                list.add(parcel.readParcelable<AddressUI>(SummaryDetailUIModel::class.java.classLoader))
            }
            // The cast is unchecked, so entries that were read as null are kept in the returned
            // list without being filtered.
            return list as List<AddressUI>
        }
    }
}
