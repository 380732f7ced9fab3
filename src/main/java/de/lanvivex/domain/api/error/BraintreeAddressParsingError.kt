/*
 * Represents an API error raised when an address cannot be parsed, carrying the offending address
 * with an optional title and a required message. It is parcelled by hand as title, message and
 * then the nested address. The creator reads the fields back in that order and rebuilds the
 * address through its own creator.
 */
package de.lanvivex.domain.api.error

import android.os.Parcel
import android.os.Parcelable
import annotations.ApiResponse
import de.lanvivex.domain.address.data.AddressUI

@ApiResponse
data class BraintreeAddressParsingError(
    override val title: String?,
    override val message: String,
    val address: AddressUI
) : SideApiException {

    override fun describeContents() = 0

    /**
     * The address is written last, so its fields follow the two strings in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(message)
            address.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BraintreeAddressParsingError> = BraintreeAddressParsingErrorCreator()
    }

    class BraintreeAddressParsingErrorCreator : Parcelable.Creator<BraintreeAddressParsingError> {

        /**
         * Reading must follow the write order; the message assertion holds because message is
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = BraintreeAddressParsingError(
            title = parcel.readString(),
            message = parcel.readString()!!,
            address = AddressUI.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<BraintreeAddressParsingError?> = arrayOfNulls(size)
    }
}
