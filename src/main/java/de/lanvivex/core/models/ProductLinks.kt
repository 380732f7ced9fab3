/*
 * Holds a text plus a mutable list of inner Link entries added by callers, and parcels only the
 * text.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable

class ProductLinks(
    val text: String = ""
) : Parcelable {
    val links = mutableListOf<Link>()

    /**
     * Inner, so each Link holds a reference to its ProductLinks; type defaults to NONE.
     */
    inner class Link(val title: String = "", val url: String = "", val type: TypeLink = TypeLink.NONE)

    override fun describeContents() = 0

    // Only the text is parceled; links start empty after restoring.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(text)

    companion object CREATOR : Parcelable.Creator<ProductLinks> {
        // text is never null when written, so the assertion holds for parcels produced by
        // writeToParcel.
        override fun createFromParcel(parcel: Parcel) = ProductLinks(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ProductLinks>(size)
    }
}
