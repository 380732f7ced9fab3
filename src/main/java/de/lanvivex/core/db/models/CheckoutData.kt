/*
 * Holds the checkout state as an immutable value that is persisted in Hawk through the companion
 * and passed between components as a Parcelable. writeToParcel and CREATOR must stay in step. Each
 * nullable field is written as a 0/1 presence int followed by its value, and every field is read
 * back in the same order it was written.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable

import com.orhanobut.hawk.Hawk

import de.lanvivex.core.db.models.paypal.PayPalNonce
import de.lanvivex.core.db.models.paypal.PaypalAddress

data class CheckoutData(
    override val shippingAddress: ShippingAddress? = null,
    override val isOneClickOrder: Boolean = false,
    override val products: List<ProductItem>? = emptyList(),
    override val payPalAccountNonce: PayPalNonce? = null,
    override val postalAddress: PaypalAddress? = null,
    override val isSecurityOrderChecked: Boolean? = null,
    override val braintreeNonce: String? = null
) : ICheckoutData, Parcelable {

    companion object {

        // The checkout state is persisted in Hawk under the class name; failures fall back to an empty state.
        fun clear() = save(CheckoutData())
        /**
         * Returns a default CheckoutData both when nothing is stored and when reading throws, so
         * callers never receive null.
         */
        fun get() = try {
            Hawk.get<CheckoutData>(CheckoutData::class.java.name) as CheckoutData? ?: CheckoutData()
        } catch (ignored: Throwable) {
            CheckoutData()
        }

        /**
         * Any exception from Hawk is swallowed, so the caller is not told when a write fails.
         */
        fun save(checkoutData: CheckoutData) {
            try {
                Hawk.put(CheckoutData::class.java.name, checkoutData)
            } catch (ignored: Throwable) {
            }
        }

        @JvmField val CREATOR = object : Parcelable.Creator<CheckoutData> {
            override fun createFromParcel(parcel: Parcel) = CheckoutData(
                    shippingAddress = parcel.readParcelable(CheckoutData::class.java.classLoader),
                isOneClickOrder = parcel.readInt() != 0,
                    products = if (parcel.readInt() == 0) {
                    null
                } else {
                        val mutableList = mutableListOf<ProductItem?>()
                        // The size int is read once when the range is built, and then one
                        // parcelable is read per element; for example, flag 1 and size 2 read two
                        // items.
                        for (i in 0 until parcel.readInt()) {
                            mutableList.add(parcel.readParcelable(CheckoutData::class.java.classLoader))
                        }
                        @Suppress("UNCHECKED_CAST")
                        mutableList as List<ProductItem>
                    },
                payPalAccountNonce = if (parcel.readInt() == 0) {
                    null
                } else {
                        PayPalNonce.CREATOR.createFromParcel(parcel)
                    },
                postalAddress = if (parcel.readInt() == 0) {
                    null
                } else {
                        PaypalAddress.CREATOR.createFromParcel(parcel)
                    },
                isSecurityOrderChecked = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                braintreeNonce = parcel.readString()
            )

            override fun newArray(size: Int): Array<CheckoutData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel exactly, so a new field has to be written and
     * read at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(shippingAddress, flags)
        dest.writeInt(if (isOneClickOrder) 1 else 0)

        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            for (product in products) {
                dest.writeParcelable(product, flags)
            }
        }
        if (payPalAccountNonce == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested values are written inline without a class name, which is why CREATOR reads
            // them with their concrete creators rather than readParcelable.
            payPalAccountNonce.writeToParcel(dest, flags)
        }
        if (postalAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            postalAddress.writeToParcel(dest, flags)
        }
        if (isSecurityOrderChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSecurityOrderChecked) 1 else 0)
        }

        dest.writeString(braintreeNonce)
    }


}
