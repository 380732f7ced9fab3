/*
 * Carries a seller header row for the checkout summary and moves it across a Parcel by hand.
 * writeToParcel and SellerModelParcelCreator must agree on field order: itemId as a long, then
 * seller as a string, then a presence flag for sellerId.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class SummaryHeaderSellerModel(
    override val itemId: Long = -3100,
    val seller: String? = null,
    val sellerId: Int? = null
) : ISummaryProductItemUIModel, ItemAdapter, CheckoutItemAdapter {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryHeaderSellerModel> = SellerModelParcelCreator()
    }

    class SellerModelParcelCreator : Parcelable.Creator<SummaryHeaderSellerModel> {
        override fun createFromParcel(parcel: Parcel): SummaryHeaderSellerModel {
            return SummaryHeaderSellerModel(
                itemId = parcel.readLong(),
                seller = parcel.readString(),
                sellerId = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SummaryHeaderSellerModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeString(seller)
        // A 0 flag stands for a null sellerId with nothing after it, while 1 is followed by the id
        // itself, so sellerId 42 writes 1 and then 42.
        if (sellerId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sellerId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
