/*
 * Writes a plan feature card into an Android Parcel and rebuilds it from one. The secondary
 * constructor must read fields in exactly the order writeToParcel writes them. The CREATOR
 * companion hands framework unparceling to that constructor.
 */
package de.lanvivex.domain.plus.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FeaturesPlanUi(
    val imageUrl: String,
    val isEnabled: Boolean,
    val description: String,
    val priceBlock: PriceBlockUi?,
    val title: String,
    var beldeLixBlock: BeldeLixBlockUi?,
    val tag: String? = "",
) : Parcelable {
    /**
     * Reads follow the write order. A nullable block is read only when the int before it is
     * nonzero, so an absent block takes up just one 0 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<PriceBlockUi>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { BeldeLixBlockUi.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(description)
        // Presence flag precedes each nullable block
        parcel.writeInt(priceBlock?.let { 1 } ?: run { 0 })
        priceBlock?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeInt(beldeLixBlock?.let { 1 } ?: run { 0 })
        beldeLixBlock?.writeToParcel(parcel, flags)
        // tag is written even when it is null, and readString then returns null. A null tag
        // therefore stays null after the round trip instead of becoming the default empty string.
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturesPlanUi> {
        override fun createFromParcel(parcel: Parcel): FeaturesPlanUi {
            return FeaturesPlanUi(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesPlanUi?> {
            return arrayOfNulls(size)
        }
    }


}
