/*
 * Holds one autocomplete entry (a title, a count kept as text and an article id). It writes itself
 * to an Android Parcel and reads itself back by hand. It is also marked for kotlinx serialization.
 */
package de.lanvivex.domain.autocomplete.data.legacy

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import kotlinx.serialization.Serializable

@Serializable
data class AutocompleteItemUiLegacy(
    val title: String,
    val count: String,
    val articleId: Long
) : UIModel {

    class Creator : Parcelable.Creator<AutocompleteItemUiLegacy> {
        /**
         * Reads the fields in the order writeToParcel wrote them: two strings, then a long. If the
         * parcel holds a null at either string position, the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): AutocompleteItemUiLegacy {
            return AutocompleteItemUiLegacy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AutocompleteItemUiLegacy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutocompleteItemUiLegacy> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel format, so any change must be made in
     * Creator.createFromParcel too, or every field read back is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(count)
        dest.writeLong(articleId)
    }

}
