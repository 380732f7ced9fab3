/*
 * Packs a finished purchase into a Parcelable so it can be passed between Android components: the
 * customer, the product lines, the payment, the order identifiers, the amounts and a flag.
 * writeToParcel and PurchaseActionCreator.createFromParcel must handle the fields in exactly the
 * same order, because a Parcel stores values by position only. Adding or reordering a field means
 * changing both sides together.
 */
package de.lanvivex.checkout.analytics.event.purchase

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.checkout.analytics.action.PaymentAction
import de.lanvivex.tracker.action.ProductItemAction

data class PurchaseAction(
    val customerId: Long,
    val products: List<ProductItemAction>,
    val payment: PaymentAction,
    val orderId: String,
    val total: Double,
    val totalEuro: Double,
    val vat: Double,
    val deliveryCost: Double,
    val discountCode: String? = null,
    val currencyIso: String = "",
    val countryCode: String,
    val isSafeOrder: Boolean = false,
    val commercialOrderId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(customerId)
        // The count is written first so the reader knows how many products follow; an empty list
        // writes 0 and no product entries.
        dest.writeInt(products.size)

        for (product in products) {
            dest.writeParcelable(product, flags)
        }

        // The payment is written inline through its own writeToParcel, not writeParcelable, so no
        // class name precedes it and the reader must call PaymentAction.CREATOR at this same
        // position.
        payment.writeToParcel(dest, flags)
        dest.writeString(orderId)
        dest.writeDouble(total)
        dest.writeDouble(totalEuro)
        dest.writeDouble(vat)
        dest.writeDouble(deliveryCost)
        // discountCode may be null; writeString records the null and readString later returns
        // null.
        dest.writeString(discountCode)
        dest.writeString(currencyIso)
        dest.writeString(countryCode)
        // The Boolean is stored as an int, 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isSafeOrder) 1 else 0)
        dest.writeString(commercialOrderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseAction> = PurchaseActionCreator()
    }

    class PurchaseActionCreator : Parcelable.Creator<PurchaseAction> {

        // Elements are read without a null check, as they were written.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PurchaseAction {
            val customerId = parcel.readLong()
            val listSize = parcel.readInt()

            val products = ArrayList<ProductItemAction?>(listSize)

            // Reads exactly listSize entries; for example, a count of 3 consumes three products
            // before the payment fields begin.
            repeat(listSize) {
                products += parcel.readParcelable<ProductItemAction>(PurchaseAction::class.java.classLoader)
            }

            // Kotlin evaluates named arguments in the order they are written here, which matches
            // the write order; moving one would read the wrong field.
            return PurchaseAction(
                customerId = customerId,
                products = products as List<ProductItemAction>,
                payment = PaymentAction.CREATOR.createFromParcel(parcel),
                orderId = parcel.readString()!!,
                total = parcel.readDouble(),
                totalEuro = parcel.readDouble(),
                vat = parcel.readDouble(),
                deliveryCost = parcel.readDouble(),
                discountCode = parcel.readString(),
                currencyIso = parcel.readString()!!,
                countryCode = parcel.readString()!!,
                isSafeOrder = parcel.readInt() != 0,
                commercialOrderId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PurchaseAction?> = arrayOfNulls(size)
    }
}
