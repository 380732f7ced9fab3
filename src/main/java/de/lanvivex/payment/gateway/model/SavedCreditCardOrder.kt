/*
 * Holds a saved-credit-card payment order and moves it through an Android Parcel by hand.
 * writeToParcel writes the fields in one fixed order and puts an int 0 or 1 before paylinkId and
 * each address. The creator reads them back in that same order, so both sides must change
 * together.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.payment.gateway.model.AddressModel
import app.payment.flow.PaymentType

data class SavedCreditCardOrder(
    val total: Double,
    val orderId: String,
    val paylinkId: Long? = null,
    val alias: String,
    val threeDSecureEnabled: Boolean = false,
    val customerEmail: String,
    val billingAddress: AddressModel? = null,
    val shippingAddress: AddressModel? = null,
    override val type: PaymentType = PaymentType.CREDIT_CARD_SAVED_BRAINTREE,
    override var token: String? = null
) : BraintreeModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(total)
        dest.writeString(orderId)
        // A 0 marks a missing paylinkId and a 1 means a long follows. The creator checks this int
        // before it calls readLong.
        if (paylinkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paylinkId)
        }
        dest.writeString(alias)
        dest.writeInt(if (threeDSecureEnabled) 1 else 0)
        dest.writeString(customerEmail)
        if (billingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The address is written inline after its marker. AddressModel's creator must read
            // exactly what this writes, or every later field is misread.
            billingAddress.writeToParcel(dest, flags)
        }
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
        // The type is stored as its constant's name, and valueOf on the reading side throws if no
        // PaymentType has that name.
        dest.writeString(type.name)
        dest.writeString(token)
    }

    class SavedCreditCardOrderCreator : Parcelable.Creator<SavedCreditCardOrder> {
        override fun createFromParcel(parcel: Parcel): SavedCreditCardOrder {
            // Named arguments are evaluated in the order written here, which matches
            // writeToParcel. Each !! read throws if a required string came back null.
            return SavedCreditCardOrder(
                total = parcel.readDouble(),
                orderId = parcel.readString()!!,
                paylinkId = if (parcel.readInt() == 0) null else parcel.readLong(),
                alias = parcel.readString()!!,
                threeDSecureEnabled = parcel.readInt() != 0,
                customerEmail = parcel.readString()!!,
                billingAddress = if (parcel.readInt() == 0) null else AddressModel.CREATOR.createFromParcel(parcel),
                shippingAddress = if (parcel.readInt() == 0) null else AddressModel.CREATOR.createFromParcel(parcel),
                type = PaymentType.valueOf(parcel.readString()!!),
                token = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SavedCreditCardOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedCreditCardOrder> = SavedCreditCardOrderCreator()
    }
}
