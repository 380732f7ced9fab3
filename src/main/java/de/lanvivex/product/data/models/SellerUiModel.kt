/*
 * Parcels a seller's optional id, name and label, encoding the nullable id with a leading int so
 * that null and a real value stay distinct.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import app.seller.SellerInfo

data class SellerUiModel(
    override val id: Int?,
    override val name: String,
    override val label: String
) : SellerInfo, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerUiModel> = object : Parcelable.Creator<SellerUiModel> {
            override fun createFromParcel(parcel: Parcel): SellerUiModel = SellerUiModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SellerUiModel?> = arrayOfNulls(size)
        }
    }
}
