/*
 * Describes a checkout step with its product list and optional payment, parcelable for passing
 * between Android components. writeToParcel emits the step, the product count, each product, then
 * a 1/0 payment marker followed by the payment if there is one; CheckoutActionCreator reads that
 * same sequence. CheckoutActionBuilder assembles one by chained calls, with step 0, an empty list
 * and no payment unless they are set.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.tracker.action.ProductItemAction

class CheckoutAction(val step: Int, val products: ArrayList<ProductItemAction>, val payment: PaymentAction?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutAction> = CheckoutActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class CheckoutActionCreator : Parcelable.Creator<CheckoutAction> {
        override fun createFromParcel(source: Parcel): CheckoutAction {
            val step = source.readInt()
            // The count decides how many ProductItemAction records are read, and each must consume
            // exactly its own data for the payment marker to line up afterwards.
            val productsListSize = source.readInt()
            val productList = ArrayList<ProductItemAction>(productsListSize)
            for (i in 0..<productsListSize) {
                productList.add(ProductItemAction.CREATOR.createFromParcel(source))
            }
            val payment = if (source.readInt() != 0) {
                PaymentAction.CREATOR.createFromParcel(source)
            } else {
                null
            }

            return CheckoutAction(step, productList, payment)
        }

        override fun newArray(size: Int): Array<CheckoutAction?> {
            return arrayOfNulls(size)
        }
    }

    class CheckoutActionBuilder {
        private var step: Int = 0

        private var products: ArrayList<ProductItemAction> = ArrayList()
        private var payment: PaymentAction? = null

        fun step(step: Int): CheckoutActionBuilder {
            this.step = step
            return this
        }

        fun products(products: ArrayList<ProductItemAction>): CheckoutActionBuilder {
            // The caller's list is stored as it is, so later changes to it show up in the built
            // action.
            this.products = products
            return this
        }

        /**
         * This setter only takes a non-null payment; if it is never called, payment stays null and
         * is written as the 0 marker.
         */
        fun payment(payment: PaymentAction): CheckoutActionBuilder {
            this.payment = payment
            return this
        }

        fun build(): CheckoutAction {
            return CheckoutAction(step, products, payment)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(step)
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, 0)
        }
        payment?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }


}
