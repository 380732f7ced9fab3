/*
 * Holds a checked flag and a discount Price parsed from JSON, and passes them through an Android
 * Parcel; writeToParcel and CREATOR must handle the fields in the same order.
 */
package de.lanvivex.core.models.api.response.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class Bonus(
    @SerializedName("checked") var checked: Boolean = false,
    @SerializedName("discount") val discount: Price = Price()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (checked) 1 else 0)
        discount.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bonus> = object : Parcelable.Creator<Bonus> {
            override fun newArray(size: Int): Array<Bonus?> = arrayOfNulls(size)

            // Reads checked first, then lets Price.CREATOR consume Price's own fields, mirroring
            // writeToParcel.
            override fun createFromParcel(source: Parcel): Bonus =
                Bonus(
                    checked = source.readInt() != 0,
                    discount = Price.CREATOR.createFromParcel(source)
                )
        }

    }
}
