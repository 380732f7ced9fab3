/*
 * Carries a validation result (status code, messages, field, reason) and makes it Parcelable so it
 * can pass through a Bundle or Intent.
 */
package de.lanvivex.checkout.data

import android.os.Parcel
import android.os.Parcelable

class CompanyValidationInfo(
    val statusCode: Int = 0,
    val messages: MutableList<String>? = mutableListOf(),
    val field: String? = "",
    val reason: String? = "",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(statusCode)
        writeStringList(messages)
        writeString(field)
        writeString(reason)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyValidationInfo> {
            // Reads the four values in the same order writeToParcel wrote them; reordering either
            // side would assign values to the wrong fields.
            override fun createFromParcel(parcel: Parcel) =
                CompanyValidationInfo(
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<CompanyValidationInfo?>(size)

        }
    }
}
