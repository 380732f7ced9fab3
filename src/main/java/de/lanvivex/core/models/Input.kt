/*
 * Carries one input's value, source, title and conditions, filled by Gson from the keys named in
 * SerializedName, and parcels them. writeToParcel and createFromParcel share one order: valueStr,
 * inputSource, title, conditions. Reordering one side without the other reads fields from the
 * wrong slots.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import annotations.ApiResponse2

@ApiResponse2
data class Input(
    @SerializedName("valueStr")
    val valueStr: String?,
    @SerializedName("inputSource")
    val inputSource: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("conditions")
    val conditions: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueStr)
        parcel.writeInt(inputSource)
        parcel.writeString(title)
        parcel.writeString(conditions)
    }

    companion object CREATOR : Parcelable.Creator<Input> {
        /**
         * A string written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Input(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Input>(size)
    }
}
