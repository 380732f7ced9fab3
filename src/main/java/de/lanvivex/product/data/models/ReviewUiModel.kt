/*
 * Makes a review summary for one product parcelable, writing its five fields in a fixed order and
 * reading them back in that same order through CREATOR.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import ps0.ReviewUiModel2

data class ReviewUiModel(
    override val productId: Long,
    override val title: String,
    override val countComments: Int,
    override val stars: Int,
    override val starsComment: String?
) : ReviewUiModel2, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeString(title)
        dest.writeInt(countComments)
        dest.writeInt(stars)
        dest.writeString(starsComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewUiModel> = object : Parcelable.Creator<ReviewUiModel> {
            // Reads mirror writeToParcel as long, string, int, int, string; swapping the two int
            // reads would quietly exchange countComments and stars, and title throws if it was
            // written as null.
            override fun createFromParcel(parcel: Parcel): ReviewUiModel = ReviewUiModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ReviewUiModel?> = arrayOfNulls(size)
        }
    }
}
