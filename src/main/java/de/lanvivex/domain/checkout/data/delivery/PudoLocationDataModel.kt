/*
 * Holds one location record (a selection flag, an id, address parts, display text and coordinates
 * as strings) and writes it to an Android Parcel and reads it back by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, so adding or moving a property means
 * changing both.
 */
package de.lanvivex.domain.checkout.data.delivery

import android.os.Parcel
import android.os.Parcelable

data class PudoLocationDataModel(
    val selected: Boolean,
    val pudoId: String,
    val street: String,
    val zip: String,
    val city: String,
    val name: String,
    val type: String,
    val distance: String,
    val latitude: String,
    val longitude: String,
    val addressString: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(pudoId)
        dest.writeString(street)
        dest.writeString(zip)
        dest.writeString(city)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(distance)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // Only addressString may be null: createFromParcel reads it without the !! that every
        // earlier read uses, and those reads throw on null.
        dest.writeString(addressString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PudoLocationDataModel> {
        override fun createFromParcel(parcel: Parcel): PudoLocationDataModel {
            return PudoLocationDataModel(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PudoLocationDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
