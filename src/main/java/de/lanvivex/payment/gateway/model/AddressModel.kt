/*
 * Parcelable address record: writeToParcel writes the nine fields in declaration order, and
 * ParcelCreator, exposed as CREATOR, reads them back in that order.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable

data class AddressModel(
    val firstName: String?,
    val lastName: String?,
    val street: String,
    val comment: String,
    val city: String,
    val postcode: String,
    val countryCode: String,
    val phone: String,
    val house: String
) : Parcelable {

    class ParcelCreator : Parcelable.Creator<AddressModel> {
        /**
         * Only the first two reads may yield null; the !! on the rest throws a
         * NullPointerException if a null street or later field arrives.
         */
        override fun createFromParcel(parcel: Parcel) = AddressModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel exactly, since Parcel strings are read back by
     * position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(street)
        dest.writeString(comment)
        dest.writeString(city)
        dest.writeString(postcode)
        dest.writeString(countryCode)
        dest.writeString(phone)
        dest.writeString(house)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressModel> = ParcelCreator()
    }

}
