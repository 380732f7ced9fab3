/*
 * Holds a recommendation block's title and an Int color, and makes it Parcelable by hand. The
 * title is written before the color and read back in that same order, and the platform rebuilds
 * instances through the static CREATOR field.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RecommendBlockUi(
        val title: String,
        val color: Int
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeInt(color)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<RecommendBlockUi> {
                override fun createFromParcel(parcel: Parcel): RecommendBlockUi {
                        return RecommendBlockUi(parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<RecommendBlockUi?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RecommendBlockUi> = Creator()
        }
}
