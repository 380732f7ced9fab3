/*
 * Describes a plan with an optional list of features plus description, title and alias strings. It
 * is read from JSON by Gson and passed between Android components as a Parcelable. The Parcel
 * constructor must consume fields in exactly the order writeToParcel emits them: the features
 * block first, then description, title and alias.
 */
package de.lanvivex.core.models.entity.plus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlusAbout(
    @SerializedName("features") val features: List<FeaturesPlan>?,
    @SerializedName("description") val description: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("alias") val alias: String = ""
) : Parcelable {

    // Features are stored as a presence flag, then the size, then each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { FeaturesPlan.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null list writes only the 0 flag and no size, which is why the reader reads the
            // size only after a non-zero flag. For example, two features write 1, then 2, then
            // both items.
            if (features != null) {
                writeInt(1)
                writeInt(features.size)
                features.forEach {
                    it.writeToParcel(this, flags)
                }
            } else {
                writeInt(0)
            }
            writeString(description)
            writeString(title)
            writeString(alias)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlusAbout> {
        override fun createFromParcel(parcel: Parcel) = PlusAbout(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PlusAbout?>(size)
    }

}
