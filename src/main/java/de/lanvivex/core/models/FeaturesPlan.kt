/*
 * Describes a plan feature, read by Gson through the SerializedName keys and passed as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order: image url, enabled flag,
 * description, price block, title.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturesPlan(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("priceBlock")
    val priceBlock: PriceBlock? = PriceBlock(),
    @SerializedName("title")
    val title: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // The flag is stored as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(description)
        // A leading 1 or 0 marks whether a price block follows, which lets the reader restore
        // null.
        if (priceBlock != null) {
            parcel.writeInt(1)
            priceBlock.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturesPlan> = object : Parcelable.Creator<FeaturesPlan> {
            override fun createFromParcel(parcel: Parcel): FeaturesPlan =
                FeaturesPlan(
                    imageUrl = parcel.readString()!!,
                    isEnabled = parcel.readInt() != 0,
                    description = parcel.readString()!!,
                    priceBlock = if (parcel.readInt() != 0) {
                        PriceBlock.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    title = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FeaturesPlan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
