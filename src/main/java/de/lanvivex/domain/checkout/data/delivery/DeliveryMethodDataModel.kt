/*
 * Parcels one delivery method, including its PriceUI cost and an optional list of pudo locations,
 * so it can be nested inside CarrierDataModel's parcel. The reader and writer must share one field
 * order: id, name, cost, list, placeholder, selected.
 */
package de.lanvivex.domain.checkout.data.delivery

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI
import kotlinx.parcelize.parcelableCreator

data class DeliveryMethodDataModel(
    val deliveryMethodId: Int,
    val deliveryMethodName: String,
    val deliveryCost: PriceUI,
    val pudoLocationsList: List<PudoLocationDataModel>?,
    val placeholder: String?,
    val selected: Boolean
) : Parcelable {
    /**
     * The cost is read with parcelize's parcelableCreator, so its bytes must match what
     * deliveryCost.writeToParcel writes. A leading int then marks whether the list exists: 0 gives
     * null, and any other value is followed by a size and that many locations.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<PriceUI>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else mutableListOf<PudoLocationDataModel>().apply {
            repeat(parcel.readInt()) {
                add(PudoLocationDataModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deliveryMethodId)
        parcel.writeString(deliveryMethodName)
        deliveryCost.writeToParcel(parcel, flags)
        // The marker 0 means null and 1 means present, so an empty list writes 1 and then size 0,
        // and reads back as an empty list, not null.
        if (pudoLocationsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pudoLocationsList.size)
            pudoLocationsList.forEach { it.writeToParcel(parcel, flags)
            }
        }
        // The placeholder may be null, and Parcel's writeString and readString carry that null
        // through unchanged.
        parcel.writeString(placeholder)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMethodDataModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryMethodDataModel {
            return DeliveryMethodDataModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryMethodDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
