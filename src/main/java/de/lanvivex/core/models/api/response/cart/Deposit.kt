/*
 * Holds a deposit option parsed from JSON: checked and enabled flags, amount and balance Prices,
 * and an optional message, and moves it through an Android Parcel. writeToParcel and
 * createFromParcel must keep the same field order, since a Parcel is read back sequentially.
 */
package de.lanvivex.core.models.api.response.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class Deposit(
    @SerializedName("checked") var checked: Boolean = false,
    @SerializedName("amount") val amount: Price = Price(),
    @SerializedName("balance") val balance: Price = Price(),
    @SerializedName("isEnabled") var isEnabled: Boolean = false,
    @SerializedName("message") val message: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go in as 1 or 0 ints; reading treats any nonzero as true.
        dest.writeInt(if (checked) 1 else 0)
        amount.writeToParcel(dest, flags)
        balance.writeToParcel(dest, flags)
        dest.writeInt(if (isEnabled) 1 else 0)
        // writeString accepts null and readString gives null back, so a missing message survives
        // the round trip.
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Deposit> = object : Parcelable.Creator<Deposit> {
            override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): Deposit =
                Deposit(
                    checked = source.readInt() != 0,
                    amount = Price.CREATOR.createFromParcel(source),
                    balance = Price.CREATOR.createFromParcel(source),
                    isEnabled = source.readInt() != 0,
                    message = source.readString()
                )
        }

    }
}
