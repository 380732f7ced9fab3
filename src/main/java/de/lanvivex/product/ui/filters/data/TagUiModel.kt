/*
 * TagUiModel carries a tag's value, alias and title, and writes them to a Parcel as three strings.
 * Its CREATOR rebuilds an instance by reading those strings back in the same order.
 */
package de.lanvivex.product.ui.filters.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class TagUiModel(
    val value: String,
    val alias: String,
    val title: String
) : ItemAdapter {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagUiModel> = object : Parcelable.Creator<TagUiModel> {
            override fun createFromParcel(parcel: Parcel): TagUiModel {
                // The reads must stay in the order writeToParcel writes (value, alias, title), or
                // the fields swap silently; each !! throws if a null string comes back.
                return TagUiModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TagUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with createFromParcel, which reads the fields back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(alias)
        dest.writeString(title)
    }
}
