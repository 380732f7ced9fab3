/*
 * Holds an order's id, cart, optional pay-link id, message, one-click flag, shipping address and
 * coupon, read from an API response by Gson field names, and passes it between Android components
 * as a Parcel. writeToParcel and CREATOR must handle the fields in the same order, because a
 * Parcel is read strictly in sequence.
 */
package de.lanvivex.core.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.core.models.api.response.coupon.Coupon

import app.support.CollectionUtils

import annotations.ApiResponse

@ApiResponse
data class Purchase(
        @SerializedName("orderId")
                val orderId: String = "",
        @SerializedName("purchaseParams")
                val purchaseParams: Cart,
        @SerializedName("paylinkId")
                val paylinkId: Long? = null,
        @SerializedName("message")
                val message: String? = null,
        @SerializedName("oneClick")
                val isOneClick: Boolean = false,
        @SerializedName("addressIds")
                val addressIds: ShippingAddress = ShippingAddress(),
        @SerializedName("coupon")
                val coupon: Coupon = Coupon()
) : Parcelable {

    /**
     * Returns a new ArrayList copied from the cart's articles when CollectionUtils reports them
     * non-empty, and a fresh empty list otherwise, so callers can change the result without
     * touching the cart.
     */
    fun getProducts(): ArrayList<ProductItem> {
        if (CollectionUtils.isNotEmpty(purchaseParams.articles)) {
            return ArrayList(purchaseParams.articles)
        }
        return ArrayList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(orderId)
            purchaseParams.writeToParcel(this, flags)
            // A nullable Long is written as a flag and then the value: null writes only 0, while
            // 42 writes 1 and then 42, and the reader checks the flag before calling readLong.
            if (paylinkId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(paylinkId)
            }
            writeString(message)
            writeInt((if (isOneClick) 1 else 0))
            writeParcelable(addressIds, flags)
            coupon.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = object : Parcelable.Creator<Purchase> {
            override fun createFromParcel(source: Parcel): Purchase {
                // Kotlin evaluates these arguments left to right, which keeps the reads in write
                // order; the !! on orderId and on the address throws if either comes back null.
                return Purchase(
                        source.readString()!!,
                        parcelableCreator<Cart>().createFromParcel(source),
                        (if (source.readInt() == 0) null else source.readLong()),
                        source.readString(),
                        source.readInt() != 0,
                        source.readParcelable<ShippingAddress>(Purchase::class.java.classLoader)!!,
                        Coupon.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
