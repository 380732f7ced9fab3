/*
 * Parcels a carrier with its selection flag and its delivery methods, writing a count first and
 * then each method in that method's own parcel layout.
 */
package de.lanvivex.domain.checkout.data.delivery

import android.os.Parcel
import android.os.Parcelable

data class CarrierDataModel(
    val carrierId: Int,
    val selected: Boolean,
    val deliveryMethods: List<DeliveryMethodDataModel>,
) : Parcelable {
    /**
     * Reads the carrier id, then the selected flag as an int where any non-zero value means true,
     * then a count followed by that many methods; for two methods, the count 2 comes before both
     * entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        mutableListOf<DeliveryMethodDataModel>().apply {
            repeat(parcel.readInt()) {
                add(DeliveryMethodDataModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes the selected flag as 1 or 0 and the list size before the items, so the stream matches
     * the reader's order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(carrierId)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(deliveryMethods.size)
        deliveryMethods.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarrierDataModel> {
        override fun createFromParcel(parcel: Parcel): CarrierDataModel {
            return CarrierDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CarrierDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
