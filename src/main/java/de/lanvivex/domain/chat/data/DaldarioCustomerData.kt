/*
 * Holds eight string fields of customer data and makes them Parcelable, so an instance can be
 * passed inside an Intent or Bundle. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order. EMPTY gives an instance with every field blank.
 */
package de.lanvivex.domain.chat.data

import android.os.Parcel
import android.os.Parcelable

data class DaldarioCustomerData(
    val b2b: String,
    val rating: String,
    val verified: String,
    val manager: String,
    val plusSubscription: String,
    val phone: String,
    val phoneCode: String,
    val publicKey: String
) : Parcelable {
    companion object {
        /**
         * A shared placeholder for when no customer data is available, with all eight fields set
         * to empty strings.
         */
        val EMPTY = DaldarioCustomerData(
            b2b = "",
            rating = "",
            verified ="",
            manager = "",
            plusSubscription = "",
            phone = "",
            phoneCode = "",
            publicKey = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<DaldarioCustomerData> {
            // Reads the strings in exactly the order writeToParcel writes them. The !! throws if
            // the parcel yields a null string at any position.
            override fun createFromParcel(
                parcel: Parcel
            ) = DaldarioCustomerData(
                b2b = parcel.readString()!!,
                rating = parcel.readString()!!,
                verified = parcel.readString()!!,
                manager = parcel.readString()!!,
                plusSubscription = parcel.readString()!!,
                phone = parcel.readString()!!,
                phoneCode = parcel.readString()!!,
                publicKey = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DaldarioCustomerData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.run {
            // This order must match createFromParcel, because swapping two writes silently swaps
            // those fields on read.
            writeString(b2b)
            writeString(rating)
            writeString(verified)
            writeString(manager)
            writeString(plusSubscription)
            writeString(phone)
            writeString(phoneCode)
            writeString(publicKey)
        }
    }
}
