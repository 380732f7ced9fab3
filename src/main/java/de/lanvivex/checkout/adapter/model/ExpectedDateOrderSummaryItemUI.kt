/*
 * Stores an order-summary row with an article image URL and an expected-date text, and lets it
 * pass through a Parcel. The URL is written first and then the CharSequence, and
 * ExpectedDateCreator reads them back in that order.
 */
package de.lanvivex.checkout.adapter.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ExpectedDateOrderSummaryItemUI(
    override val articleImageUrl: String,
    val expectedDate: CharSequence
) : OrderSummaryItemUI
    , Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleImageUrl)
        // TextUtils.writeToParcel keeps parcelable spans of the CharSequence, unlike writeString,
        // so it has to be read with TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(expectedDate, dest, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ExpectedDateOrderSummaryItemUI> = ExpectedDateCreator()
    }

    class ExpectedDateCreator : Parcelable.Creator<ExpectedDateOrderSummaryItemUI> {

        override fun createFromParcel(parcel: Parcel): ExpectedDateOrderSummaryItemUI =
            ExpectedDateOrderSummaryItemUI(
                articleImageUrl = parcel.readString()!!,
                expectedDate = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ExpectedDateOrderSummaryItemUI?> = arrayOfNulls(size)
    }
}
