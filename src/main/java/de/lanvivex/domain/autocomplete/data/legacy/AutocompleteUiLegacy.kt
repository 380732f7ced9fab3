/*
 * Holds an autocomplete group: a title, a type string and its list of entries. The whole group is
 * flattened into one Android Parcel. writeToParcel writes the two strings, then the item count,
 * then each item's fields inline. Creator reads them back in that same order and rebuilds each
 * entry through the item class's CREATOR.
 */
package de.lanvivex.domain.autocomplete.data.legacy

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class AutocompleteUiLegacy(
    val title: String,
    val type: String,
    val items: List<AutocompleteItemUiLegacy>
) : UIModel {

    class Creator : Parcelable.Creator<AutocompleteUiLegacy> {
        override fun createFromParcel(parcel: Parcel): AutocompleteUiLegacy {
            return AutocompleteUiLegacy(
                title = parcel.readString()!!,
                type = parcel.readString()!!,
                items = MutableList(parcel.readInt()) {
                    AutocompleteItemUiLegacy.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<AutocompleteUiLegacy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteUiLegacy> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type)
        dest.writeInt(items.size)
        // Items are written one after another with no marker between them, so reading back depends
        // on the size written just before.
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
