/*
 * Holds a button label and target page id, which Gson maps from the text and pageId keys, and
 * flattens them into a Parcel. The Parcel constructor must read the string before the int to match
 * writeToParcel.
 */
package de.lanvivex.core.models.entity.article.deliveryinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Button(
    @SerializedName("text") val text: String,
    @SerializedName("pageId") val pageId: Int
) : Parcelable {
    /**
     * A null text in the parcel makes this read throw NullPointerException, because of the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(pageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(parcel)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

}
