/*
 * Holds optional link data (id, url, title and a string map) and writes it to a Parcel. Nullable
 * fields that writeInt or a map can't express get a 0/1 marker first, which createFromParcel reads
 * back in the same order.
 */
package de.lanvivex.domain.product.seller.data.model.link

import android.os.Parcel
import android.os.Parcelable

data class LinkInfo(
    val id: Int?,
    val url: String?,
    val title: String?,
    val variables: Map<String, String?>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeInt cannot represent null, so an id of 5 is written as 1 then 5, and a missing id
        // as a single 0.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(url)
        dest.writeString(title)

        // Handle Map serialization
        if (variables == null) {
            dest.writeInt(0)
        } else {
            // The layout is flag, count, then key and value for each entry, so a map holding a
            // mapped to null is written as 1, 1, a, null.
            dest.writeInt(1)
            dest.writeInt(variables.size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LinkInfo> {
        override fun createFromParcel(parcel: Parcel): LinkInfo {
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val url = parcel.readString()
            val title = parcel.readString()

            // Read Map
            val variables = if (parcel.readInt() != 0) {
                val variablesSize = parcel.readInt()
                // LinkedHashMap keeps entries in the order they were written.
                val map = LinkedHashMap<String, String?>(variablesSize)
                for (i in 0 until variablesSize) {
                    // Keys are non-null in the type, so a null key throws here, while values may
                    // stay null.
                    val key = parcel.readString()!!
                    val value = parcel.readString()
                    map[key] = value
                }
                map
            } else null

            return LinkInfo(id, url, title, variables)
        }

        override fun newArray(size: Int): Array<LinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
