/*
 * Carries an address book failure reported by the API, possibly tied to one address id, with a
 * list of field-level errors plus a title and message. It is parcelled by hand. The layout is a
 * presence flag and id, then an error count followed by each error, then title and message.
 * AddressbookErrorCreator reads the parcel back in that same order.
 */
package de.lanvivex.domain.api.error

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import annotations.ApiResponse

@ApiResponse
data class AddressbookError(
    val addressId: Long?,
    val addressBookErrors: List<DomainFailureResult.Error>,
    override val title: String?,
    override val message: String
) : SideApiException {

    override fun describeContents() = 0

    /**
     * Layout example: a null id and two errors give 0, 2, error, error, title, message, with no
     * long written for the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (addressId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(addressId)
            }
            writeInt(addressBookErrors.size)
            for (error in addressBookErrors) {
                error.writeToParcel(this, flags)
            }
            writeString(title)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressbookError> = AddressbookErrorCreator()
    }

    class AddressbookErrorCreator : Parcelable.Creator<AddressbookError> {

        override fun createFromParcel(parcel: Parcel): AddressbookError {
            // a leading 0 marks a missing address id
            val addressId = if (parcel.readInt() == 0) null else parcel.readLong()
            // The count written by writeToParcel tells how many nested errors to read; zero yields
            // an empty list.
            val size = parcel.readInt()
            val addressBookErrors = ArrayList<DomainFailureResult.Error>(size)
            for (i in 0 until size) {
                // Uses the creator that Parcelize provides for DomainFailureResult.Error, which
                // must match how each error wrote itself.
                addressBookErrors.add(parcelableCreator<DomainFailureResult.Error>().createFromParcel(parcel))
            }
            return AddressbookError(
                addressId = addressId,
                addressBookErrors = addressBookErrors,
                title = parcel.readString(),
                message = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressbookError?> = arrayOfNulls(size)
    }
}
