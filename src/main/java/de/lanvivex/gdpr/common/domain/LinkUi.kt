/*
 * LinkUi carries link data (url, title, type, params, click callback, variables, id) and flattens
 * it into an Android Parcel by hand, with ParcelCreator rebuilding it by reading the same fields
 * in the same order. Each nullable type, variables and id value is preceded by a 0/1 presence
 * flag. writeToParcel and createFromParcel must change together, because a field added or
 * reordered on one side shifts every later read. CREATOR is the static field where the Android
 * framework looks up the creator.
 */
package de.lanvivex.gdpr.common.domain

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.Link
import de.lanvivex.shared.data.TypeLink
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class LinkUi(
    override val url: String,
    override val title: String? = null,
    override val type: TypeLink? = null,
    override val params: String? = null,
    @Polymorphic
    override var onClick: ((Link) -> Unit)? = null,
    override val variables: Map<String, String>? = null,
    override val id: Int? = null
) : Link, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The type is stored by its enum name, and createFromParcel restores it with
            // TypeLink.valueOf, which throws if no constant has that name.
            dest.writeString(type.name)
        }
        dest.writeString(params)
        // A non-null onClick must implement java.io.Serializable, otherwise this cast throws a
        // ClassCastException.
        dest.writeSerializable(onClick as java.io.Serializable?)

        if (variables == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, the map {"a" to "1"} is written as 1, 1, "a", "1": the flag, the size,
            // then each key followed by its value.
            val size = variables.size
            dest.writeInt(size)
            for ((key, value) in variables) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }

    class ParcelCreator : Parcelable.Creator<LinkUi> {
        override fun createFromParcel(parcel: Parcel): LinkUi {
            // url is always written, so this read is non-null for parcels produced by
            // writeToParcel.
            val mUrl = parcel.readString()!!
            val title = parcel.readString()
            val typeInt = parcel.readInt()
            val type = if (typeInt == 0) null else TypeLink.valueOf(parcel.readString()!!)
            val params = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            val onClick = parcel.readSerializable() as ((Link) -> Unit)?

            val variablesInt = parcel.readInt()
            val variables: Map<String, String>? = if (variablesInt == 0) {
                null
            } else {
                val size = parcel.readInt()
                val mapOf = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // first, matching the write order. LinkedHashMap keeps the pairs in that
                    // order.
                    mapOf[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                (mapOf as Map<String, String>)
            }

            val idInt = parcel.readInt()
            // A flag of 0 means no id int follows, so nothing more is read.
            val id: Int? = if (idInt == 0) null else parcel.readInt()

            return LinkUi(mUrl, title, type, params, onClick, variables, id)
        }

        override fun newArray(size: Int) = arrayOfNulls<LinkUi?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkUi> = ParcelCreator()
    }
}
