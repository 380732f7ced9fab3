/*
 * A review adapter item that carries a product ID, review count, rating, title and an optional
 * star comment. It is parcelled field by field, and unparcelling rebuilds it from the values in
 * the same order.
 */
package de.lanvivex.domain.review.data

import android.os.Parcel
import android.os.Parcelable

data class ReviewInit(
    val productID: Long = 0,
    val reviewCount: Int = 0,
    val productRating: Int = 0,
    val title: String = "",
    val starsComment: String? = null,
) : ReviewAdapterItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productID)
        dest.writeInt(reviewCount)
        dest.writeInt(productRating)
        dest.writeString(title)
        dest.writeString(starsComment)
    }

    companion object CREATOR : Parcelable.Creator<ReviewInit> {
        /**
         * Fields must be read in exactly the order writeToParcel writes them. The title is a
         * non-null String when written, so the !! holds on read, while starsComment can round-trip
         * as null.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewInit(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ReviewInit?> {
            return arrayOfNulls(size)
        }
    }
}
