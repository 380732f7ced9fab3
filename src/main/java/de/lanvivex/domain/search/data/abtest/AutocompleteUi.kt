/*
 * Groups autocomplete suggestions under a title and a type string, and writes the whole group to
 * an Android Parcel, nesting each item's own parcel form. Equality, hashing and toString cover all
 * three fields, including the list contents.
 */
package de.lanvivex.domain.search.data.abtest

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.shared.data.UIModel

class AutocompleteUi(
    val title: String,
    val type: String,
    val items: List<AutocompleteItemUi>,
) : UIModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteUi) return false

        if (title != other.title) return false
        if (type != other.type) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(type)
        // The count is written first so createFromParcel knows how many items to read back. Items
        // are written inline with no per-item class information.
        writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun toString(): String {
        return "AutocompleteUi(title=$title, type=$type, items=$items)"
    }

    class Creator : Parcelable.Creator<AutocompleteUi> {

        override fun createFromParcel(parcel: Parcel): AutocompleteUi = with(parcel) {
            AutocompleteUi(
                title = readString()!!,
                type = readString()!!,
                items = buildList {
                    // readInt runs once before repeat starts. For a count of 2, exactly two items
                    // are read, each through the item CREATOR in the order they were written.
                    repeat(readInt()) { add(AutocompleteItemUi.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<AutocompleteUi?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteUi> = Creator()
    }
}
