/*
 * Holds one OEN entry, made up of a brand id, a title and a number, as a UIModel that does its own
 * parcel writing and reading. The creator and writeToParcel must handle the fields in the same
 * order.
 */
package de.lanvivex.domain.product.aditional.info.oen.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel

data class OenItemUI(
    val brandId: Long,
    val title: String,
    val number: String,
) : UIModel {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OenItemUI> = object : Parcelable.Creator<OenItemUI> {
            // Reads a long and then two strings, mirroring writeToParcel; the !! asserts both
            // strings were written non-null.
            override fun createFromParcel(source: Parcel): OenItemUI = OenItemUI(
                brandId = source.readLong(),
                title = source.readString()!!,
                number = source.readString()!!,
            )

            override fun newArray(size: Int): Array<OenItemUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(brandId)
        writeString(title)
        writeString(number)
    }
}
