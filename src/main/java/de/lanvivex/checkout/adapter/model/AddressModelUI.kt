/*
 * Wraps an address with its id, editability, optional warning and two formatted texts so it can be
 * written to and rebuilt from an Android Parcel.
 */
package de.lanvivex.checkout.adapter.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.commonv7.data.WarningModel

data class AddressModelUI(
    val address: AddressUI,
    val id: Long,
    val isEditable: Boolean,
    val warningModel: WarningModel?,
    val addressFormatted: String,
    val addressFormattedSingleLine: String
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the boolean comes back from an
     * int where 0 means false, and only the warning may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AddressModelUI::class.java.classLoader)!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readParcelable(AddressModelUI::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeLong(id)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeParcelable(warningModel, flags)
        parcel.writeString(addressFormatted)
        parcel.writeString(addressFormattedSingleLine)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressModelUI> {
        override fun createFromParcel(parcel: Parcel): AddressModelUI {
            return AddressModelUI(parcel)
        }

        override fun newArray(size: Int): Array<AddressModelUI?> {
            return arrayOfNulls(size)
        }
    }
}
