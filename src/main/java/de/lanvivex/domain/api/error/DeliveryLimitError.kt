/*
 * Represents an API error for a delivery limit, holding only an optional title and a required
 * message. It is parcelled as two strings in that order, and its creator reads them back the same
 * way.
 */
package de.lanvivex.domain.api.error

import android.os.Parcel
import android.os.Parcelable
import annotations.ApiResponse

@ApiResponse
data class DeliveryLimitError(
    override val title: String?,
    override val message: String
) : SideApiException {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryLimitError> = DeliveryLimitErrorCreator()
    }

    class DeliveryLimitErrorCreator : Parcelable.Creator<DeliveryLimitError> {

        /**
         * Title may come back null, while message is asserted non-null to match the non-null
         * field.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryLimitError(
            title = parcel.readString(),
            message = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DeliveryLimitError?> = arrayOfNulls(size)
    }
}
