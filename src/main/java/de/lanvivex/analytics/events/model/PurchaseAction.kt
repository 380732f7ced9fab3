/*
 * Carries one completed order between Android components as a Parcelable, including its customer,
 * payment, totals and purchased products. writeToParcel writes each product and the payment into
 * the same parcel. PurchaseActionCreator reads them back in exactly that order by calling the
 * CREATOR objects of ProductItemAction and PaymentAction.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.tracker.action.ProductItemAction

class PurchaseAction(
        val customerId: Long,
        val products: ArrayList<ProductItemAction>,
        val payment: PaymentAction,
        val orderId: String,
        val total: Double,
        val totalEuro: Double,
        val vat: Double,
        val deliveryCost: Double,
        val discountCode: String? = null,
        val currencyIso: String = "",
        val countryCode: String,
        val haveCars: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeLong(customerId)
        // The product count is written first so the reader knows how many ProductItemAction
        // records to read. Each product writes its fields inline, with no separator or length of
        // its own.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, 0)
        }
        // The payment comes right after the last product, so its fields start where the product
        // records end.
        payment.writeToParcel(parcel, 0)
        parcel.writeString(orderId)
        parcel.writeDouble(total)
        parcel.writeDouble(totalEuro)
        parcel.writeDouble(vat)
        parcel.writeDouble(deliveryCost)
        parcel.writeString(discountCode)
        parcel.writeString(currencyIso)
        parcel.writeString(countryCode)
        parcel.writeInt(if (haveCars) 1 else 0)
    }

    class PurchaseActionCreator : Parcelable.Creator<PurchaseAction> {
        override fun createFromParcel(parcel: Parcel): PurchaseAction {
            val customerId = parcel.readLong()
            val productSize = parcel.readInt()
            // Reads exactly productSize products. A count of zero gives an empty list, and the
            // payment is read next.
            val products = ArrayList<ProductItemAction>(productSize)
            for (p in 0 until productSize) {
                products.add(ProductItemAction.CREATOR.createFromParcel(parcel))
            }
            val payment = PaymentAction.CREATOR.createFromParcel(parcel)
            val orderId = parcel.readString()
            val total = parcel.readDouble()
            val totalEuro = parcel.readDouble()
            val vat = parcel.readDouble()
            val deliveryCost = parcel.readDouble()
            // Read order matches writeToParcel field by field, and a null discountCode is written
            // and read back as null.
            val discountCode = parcel.readString()
            val currencyIso = parcel.readString()
            val countryCode = parcel.readString()
            val haveCars = parcel.readInt() != 0

            return PurchaseAction(
                    customerId,
                    products,
                    payment,
                    orderId,
                    total,
                    totalEuro,
                    vat,
                    deliveryCost,
                    discountCode,
                    currencyIso,
                    countryCode,
                    haveCars)
        }

        override fun newArray(size: Int): Array<PurchaseAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PurchaseActionCreator()
    }
}
