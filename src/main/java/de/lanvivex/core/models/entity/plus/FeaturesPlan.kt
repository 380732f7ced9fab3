/*
 * Describes one feature plan whose first six fields carry Gson JSON key annotations, and writes
 * itself into an Android Parcel. The two nullable fields, priceBlock and beldeLixBlock, are each
 * preceded by an int marker, 0 for null and 1 for present, so the private constructor knows
 * whether to read a nested object. beldeLixBlock is the only var, so it can be reassigned after
 * construction.
 */
package de.lanvivex.core.models.entity.plus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.PriceBlock

@Keep
data class FeaturesPlan(
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("description") val description: String = "",
    @SerializedName("priceBlock") val priceBlock: PriceBlock? = PriceBlock(),
    @SerializedName("title") val title: String = "",
    @SerializedName("alias") val alias: String = "",
    var beldeLixBlock: BeldeLixBlock? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(imageUrl)
            it.writeInt(if (isEnabled) 1 else 0)
            it.writeString(description)

            // A lone 0 marks null; a 1 is followed by the PriceBlock's data, and the constructor
            // checks this marker before reading.
            if (priceBlock == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                priceBlock.writeToParcel(it, flags)
            }

            it.writeString(title)
            it.writeString(alias)

            if (beldeLixBlock == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The !! is needed because beldeLixBlock is a mutable property, so Kotlin does not
                // smart-cast it after the null check.
                beldeLixBlock!!.writeToParcel(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            PriceBlock.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            BeldeLixBlock.CREATOR.createFromParcel(parcel)
        }
    )

    class Creator : Parcelable.Creator<FeaturesPlan> {
        override fun createFromParcel(parcel: Parcel): FeaturesPlan {
            return FeaturesPlan(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturesPlan> = Creator()
    }
}
