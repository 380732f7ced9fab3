/*
 * Parcelable review header holding a product id, a review count, a rating, a title and an optional
 * stars comment. writeToParcel and createFromParcel must keep the same field order: three ints
 * followed by two strings.
 */
package de.lanvivex.review.ui.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.review.data.ReviewUI

data class ReviewInit(
    var productID: Int = 0,
    var reviewCount: Int = 0,
    var productRating: Int = 0,
    var title: String = "",
    var starsComment: String? = null
): ReviewUI() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(productID)
            writeInt(reviewCount)
            writeInt(productRating)
            writeString(title)
            writeString(starsComment)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<ReviewInit> {

        /**
         * Reads values in the order they were written; the title is forced non-null, so a parcel
         * holding a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): ReviewInit =
            ReviewInit(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )

        /**
         * Creates an empty array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<ReviewInit?> =
            arrayOfNulls(size)
    }
}
