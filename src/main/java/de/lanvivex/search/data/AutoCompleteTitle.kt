/*
 * Holds a suggestion made of only a title and its raw type string. It overrides title with its own
 * backing field, so the parent's fallback to wrapped items does not apply.
 */
package de.lanvivex.search.data

import android.os.Parcel
import android.os.Parcelable

class AutoCompleteTitle(
    override var title: String,
    val types: String
) : AutoCompletItem(title, types) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the two strings, with no wrapped items or enum name, matching the two reads in
     * its Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(types)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteTitle> = Creator()
    }

    class Creator : Parcelable.Creator<AutoCompleteTitle> {
        override fun createFromParcel(parcel: Parcel): AutoCompleteTitle {
            return AutoCompleteTitle(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AutoCompleteTitle?> {
            return arrayOfNulls(size)
        }
    }

}
