/*
 * Stores an order-summary row that holds only an article image URL. writeToParcel writes that one
 * string, and ImageCreator, exposed as the static CREATOR, reads it back.
 */
package de.lanvivex.checkout.adapter.model

import android.os.Parcel
import android.os.Parcelable

data class ImageOrderSummaryItemUI(
    override val articleImageUrl: String
) : OrderSummaryItemUI
    , Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleImageUrl)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ImageOrderSummaryItemUI> = ImageCreator()
    }

    class ImageCreator : Parcelable.Creator<ImageOrderSummaryItemUI> {

        override fun createFromParcel(parcel: Parcel): ImageOrderSummaryItemUI =
            ImageOrderSummaryItemUI(
                articleImageUrl = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ImageOrderSummaryItemUI?> = arrayOfNulls(size)
    }
}
