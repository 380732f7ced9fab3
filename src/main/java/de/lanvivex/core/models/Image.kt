/*
 * Holds one image's URL variants, name, priority and an optional typed link, and flattens them
 * into an Android Parcel. Image writes its five strings, then priority, then a 0/1 presence flag
 * followed by the nested Link's own encoding. Its CREATOR reads in the same order, so the two must
 * change together. Link parcels only its enum type, by name after its own presence flag, so info
 * never survives a round trip.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills imageLink from the JSON key "imageUrl"; the other fields use their own names.
 */
data class Image (
    @SerializedName("imageUrl")
    val imageLink: String? = null,
    val big: String? = null,
    @JvmField
    val small: String? = null,
    val medium: String? = null,
    val name: String? = null,
    val priority: Int = 0,
    val infoLink: Link? = null
) : Parcelable {

    data class Link(val type: TypeLink? = null, val info: JsonObject? = null) : Parcelable {
        override fun describeContents() = 0

        // Only the type is parceled; info is left out and restored as null.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val mType = type
            // The 0/1 flag lets createFromParcel tell a null type from a present one before
            // reading the name string.
            if (mType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(mType.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Link> {
            /**
             * valueOf rebuilds the enum from the written name and throws if no constant has that
             * name.
             */
            override fun createFromParcel(parcel: Parcel) = Link(if (parcel.readInt() == 0) null else TypeLink.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<Link>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the read order in CREATOR below: imageLink, big, small, medium,
        // name, priority, link flag, link.
        parcel.writeString(imageLink)
        parcel.writeString(big)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(name)
        parcel.writeInt(priority)
        val mLink = infoLink
        // The flag comes first so the reader knows whether a Link encoding follows; without it, a
        // null link would leave the reader out of step.
        if (mLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mLink.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Link.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }
}
