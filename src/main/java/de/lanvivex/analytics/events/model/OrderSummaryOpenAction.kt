/*
 * Packs order-summary figures into an Android Parcel and back: totals, delivery, service, pledge,
 * bonus and coupon amounts, a VAT flag and a payment type id. Most values are strings, but the VAT
 * flag and payment type id travel as ints. The reader in the nested creator must therefore call
 * readInt exactly where the writer called writeInt.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

class OrderSummaryOpenAction(
    val  totalSum: String,
    val totalSumEur: String,
    val isVat: Boolean,
    val deliveryCost: String,
    val deliveryCostEur: String,
    val soCost: String,
    val soCostEur: String,
    val deliveryBigCost: String,
    val deliveryBigCostEur: String,
    val pledgeSum: String,
    val pledgeSumEur: String,
    val bonusSum:String,
    val bonusSumEur: String,
    val couponSum: String,
    val paymentTypeID: Int

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSum)
        parcel.writeString(totalSumEur)
        // The flag is stored as an int, 1 for true and 0 for false. The creator maps it back with
        // != 0, so the third slot must stay an int on both sides.
        parcel.writeInt(if (isVat) 1 else 0)
        parcel.writeString(deliveryCost)
        parcel.writeString(deliveryCostEur)
        parcel.writeString(soCost)
        parcel.writeString(soCostEur)
        parcel.writeString(deliveryBigCost)
        parcel.writeString(deliveryBigCostEur)
        parcel.writeString(pledgeSum)
        parcel.writeString(pledgeSumEur)
        parcel.writeString(bonusSum)
        parcel.writeString(bonusSumEur)
        parcel.writeString(couponSum)
        parcel.writeInt(paymentTypeID)
    }

    override fun describeContents(): Int {
        return 0
    }



    class OrderSummaryOpenActionCreator : Parcelable.Creator<OrderSummaryOpenAction> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryOpenAction {
            // Reads mirror writeToParcel slot by slot: two strings, an int for isVat, eleven
            // strings, then the payment type int. Shifting any one read misaligns every later
            // value.
            return OrderSummaryOpenAction(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt()
            )
        }


        override fun newArray(size: Int): Array<OrderSummaryOpenAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummaryOpenAction> = OrderSummaryOpenActionCreator()
    }

}
