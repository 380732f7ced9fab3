/*
 * Carries an address id with optional field names, message and title as a parcelable UI model, so
 * it can be passed between Android components. CREATOR rebuilds an instance from the values that
 * writeToParcel writes.
 */
package de.lanvivex.domain.address.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class AdditionalValidationInfo(
    val addressId: Int,
    val fields: List<String>?,
    val message: String?,
    val title: String?
) : UIModel {

    companion object {

        /**
         * Placeholder with id 0, an empty field list and blank texts, usable instead of null.
         */
        val EMPTY = AdditionalValidationInfo(0, emptyList(), "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalValidationInfo> =
            object : Parcelable.Creator<AdditionalValidationInfo> {
                // Reads the values in the exact order writeToParcel writes them; reordering either
                // side would mix up the values.
                override fun createFromParcel(cr: Parcel): AdditionalValidationInfo =
                    AdditionalValidationInfo(
                        addressId = cr.readInt(),
                        fields = cr.createStringArrayList(),
                        message = cr.readString(),
                        title = cr.readString()
                    )

                override fun newArray(size: Int): Array<AdditionalValidationInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(addressId)
        dest.writeStringList(fields)
        dest.writeString(message)
        dest.writeString(title)
    }
}
