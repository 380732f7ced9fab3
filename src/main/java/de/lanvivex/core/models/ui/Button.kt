/*
 * Holds a button's text and the pageId it targets, mapped from JSON by Gson through the
 * SerializedName keys and carried in Android Parcels.
 */
package de.lanvivex.core.models.ui

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Button(@field:SerializedName("text")
                  val text: String,
                  @field:SerializedName("pageId")
                  val pageId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeInt(pageId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Button> {
        /**
         * Reads in write order, text then pageId; the !! relies on text having been written
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Button(parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int): Array<Button?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = Creator()
    }
}
