/*
 * Carries a credit-card payment request (total, order id, card, customer email, optional addresses
 * and flags) across Android Parcel boundaries. writeToParcel writes fields in a fixed order, and
 * CreditCardOrderParcelCreator reads them back in that same order, so the two must always change
 * together. Booleans travel as ints 1 or 0. Nullable fields other than token are preceded by a
 * presence int. The companion CREATOR is what the platform looks up to rebuild instances.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.payment.gateway.model.AddressModel
import de.lanvivex.payment.gateway.data.Card
import kotlinx.parcelize.parcelableCreator

import app.payment.flow.PaymentType

data class CreditCardOrder constructor(
    val grandTotal: Double,
    val orderId: String,
    val paylinkId: Long? = null,
    val saveCreditCard: Boolean = false,
    val threeDSecureEnabled: Boolean = false,
    val card: Card,
    val customerEmail: String,
    val billingAddress: AddressModel? = null,
    val shippingAddress: AddressModel? = null,
    val challengeRequested: Boolean,
    override val type: PaymentType = PaymentType.CREDIT_CARD_BRAINTREE,
    override var token: String? = null,
) : BraintreeModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grandTotal)
        dest.writeString(orderId)
        // A presence marker is written so the reader knows whether a long follows; for example,
        // paylinkId 42 writes 1 then 42L, and the creator's readInt() != 0 then triggers
        // readLong().
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        dest.writeInt(if (saveCreditCard) 1 else 0)
        dest.writeInt(if (threeDSecureEnabled) 1 else 0)
        // Card is written inline without a class name, so its creator must consume exactly what
        // Card.writeToParcel writes.
        card.writeToParcel(dest, flags)
        dest.writeString(customerEmail)
        // Each address gets the same 0/1 marker, and its own fields follow only when the marker is
        // 1.
        if (billingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingAddress.writeToParcel(dest, flags)
        }
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
        dest.writeInt(if (challengeRequested) 1 else 0)
        // The type is stored by enum name and restored with valueOf, which throws
        // IllegalArgumentException if the name matches no PaymentType constant.
        dest.writeString(type.name)
        // No marker is needed here because writeString accepts null and readString returns it.
        dest.writeString(token)
    }

    class CreditCardOrderParcelCreator : Parcelable.Creator<CreditCardOrder> {
        /**
         * The arguments are evaluated left to right, matching the write order; !! on orderId and
         * customerEmail throws if either string was read as null.
         */
        override fun createFromParcel(parcel: Parcel): CreditCardOrder =
            CreditCardOrder(
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<Card>().createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() != 0) AddressModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AddressModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                PaymentType.valueOf(parcel.readString()!!),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CreditCardOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardOrder> = CreditCardOrderParcelCreator()
    }
}
