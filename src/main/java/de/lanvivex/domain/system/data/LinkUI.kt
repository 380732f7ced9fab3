/*
 * Models a link with url, title, type, params, variables and id, which both kotlinx serialization
 * and Android Parcels can carry. writeToParcel writes the fields in a fixed order and puts a 0/1
 * int flag before type, variables and id. Creator.createFromParcel reads them back in that same
 * order, so a change to one must be mirrored in the other. The click handler is carried by neither
 * path and comes back null.
 */
package de.lanvivex.domain.system.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.layout.AdapterLayout
import de.lanvivex.shared.data.Link
import de.lanvivex.shared.data.TypeLink
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Keep
data class LinkUI(
    override val url: String,
    override val title: String? = null,
    override val type: TypeLink? = null,
    override val params: String? = null,

    // Runtime-only click handler: neither serialized nor written to a Parcel.
    @Transient
    override var onClick: ((Link) -> Unit)? = null,
    override val variables: Map<String, String>? = null,
    override val id: Int? = null,
) : Link,
    Parcelable {

    override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(title)

            // Strings can be written as null directly, but type, variables and id each need a
            // presence flag so the reader knows whether a value follows.
            if (type == null) writeInt(0)
            else {
                writeInt(1)
                // The type is stored by its enum name and restored with valueOf, so renaming a
                // constant makes older parcels fail to read.
                writeString(type.name)
            }

            writeString(params)

            if (variables == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Writes the count first, then alternating keys and values; for example, {k=v}
                // writes flag 1, size 1, then k and v.
                writeInt(variables.size)
                for ((t, u) in variables) {
                    writeString(t)
                    writeString(u)
                }
            }
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkUI> = Creator()
    }

    class Creator : Parcelable.Creator<LinkUI> {
        // Entries read from the Parcel are handed over unchecked, as written.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LinkUI {
            // Throws if url was written as null.
            val url = parcel.readString()!!
            val title = parcel.readString()
            val type = if (parcel.readInt() != 0) TypeLink.valueOf(parcel.readString()!!) else null
            val params = parcel.readString()

            val variables = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                LinkedHashMap<String?, String?>(size).also { variables ->
                    repeat(size) {
                        variables[parcel.readString()] = parcel.readString()
                    }

                }
            } else {
                null
            }

            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            return LinkUI(url, title, type, params, null, variables as Map<String, String>?, id)
        }

        override fun newArray(size: Int): Array<LinkUI?> {
            return arrayOfNulls(size)
        }
    }


}
