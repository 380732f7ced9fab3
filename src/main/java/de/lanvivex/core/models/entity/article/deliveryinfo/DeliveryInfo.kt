/*
 * Pairs a Button with a list of icon strings, which Gson reads from the button and icons keys, and
 * carries both through a Parcel. Button's fields are written inline, with no class tag, so reading
 * starts with Button.createFromParcel and then takes the string list.
 */
package de.lanvivex.core.models.entity.article.deliveryinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeliveryInfo(
    @SerializedName("button") val button: Button,
    @SerializedName("icons") val icons: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Button.createFromParcel(parcel),
        parcel.createStringArrayList()!!
    )

    /**
     * This order sets the read order in the Parcel constructor, and swapping the two writes would
     * misread the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        button.writeToParcel(parcel, flags)
        parcel.writeStringList(icons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo {
            return DeliveryInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
