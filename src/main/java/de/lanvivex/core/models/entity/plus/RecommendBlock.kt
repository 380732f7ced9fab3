/*
 * Holds the title and color of a plan's recommendation block, and parcels them as a string
 * followed by an int that CREATOR reads back in the same order.
 */
package de.lanvivex.core.models.entity.plus

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecommendBlock(

    val title: String,

    val color: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<RecommendBlock> {
        override fun createFromParcel(parcel: Parcel): RecommendBlock {
            // title is non-null, so a written title never comes back as null here.
            return RecommendBlock(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RecommendBlock?> {
            return arrayOfNulls(size)
        }
    }
}
