/*
 * Holds the delivery estimate text and an optional courier, and writes them to a parcel by hand.
 * Fields are written in a fixed order: the text first, then a presence flag, then the courier if
 * present. EddCreator reads them back in exactly that order.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * UI model EDD information
 * [Parcelable] interface allows storing [CartEDDUIModel] in a bundle
 * [estimateText] information about delivery time
 */
data class CartEDDUIModel(
    val estimateText: CharSequence?,
    val deliveryCourier: EDDCourierUI?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TextUtils writes a null-safe CharSequence and keeps its parcelable spans.
        // TextUtils.CHAR_SEQUENCE_CREATOR reads it back as the first field.
        TextUtils.writeToParcel(estimateText, dest, flags)
        if (deliveryCourier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryCourier.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    internal class EddCreator : Parcelable.Creator<CartEDDUIModel> {
        override fun createFromParcel(source: Parcel): CartEDDUIModel {
            return CartEDDUIModel(
                estimateText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                deliveryCourier = if (source.readInt() == 0) {
                    null
                } else {
                    EDDCourierUI.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CartEDDUIModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartEDDUIModel> = EddCreator()
    }
}
