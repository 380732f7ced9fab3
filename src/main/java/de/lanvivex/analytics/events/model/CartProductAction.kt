/*
 * Carries a cart id, total quantity and total sum, all as strings, across an Android Parcel; the
 * creator reads the three strings in the order writeToParcel writes them.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

class CartProductAction(
    val cartId: String,
    val totalProductQTY: String,
    val totalSum: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductAction> = CartProductActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class CartProductActionCreator : Parcelable.Creator<CartProductAction> {
        override fun createFromParcel(source: Parcel): CartProductAction {
            // A null read for any field throws at !!, so only parcels holding three non-null
            // strings in this order decode without error.
            return CartProductAction(
                cartId = source.readString()!!,
                totalProductQTY = source.readString()!!,
                totalSum = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CartProductAction?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cartId)
        dest.writeString(totalProductQTY)
        dest.writeString(totalSum)
    }

}
