/*
 * Bundles a checkout transaction's cart, totals, coupon, bonus and deposit details so they can be
 * carried in a Parcel. writeToParcel emits the fourteen fields as a flat sequence of strings,
 * doubles and ints. The factory rebuilds the object by reading exactly that sequence, so any field
 * added, removed or reordered must change both sides together.
 */
package de.lanvivex.checkout.analytics.action

import android.os.Parcel
import android.os.Parcelable

data class CreateTransactionAction(
        val merchantTransactionDate: String,
        val merchantCartID: String,
        val merchantTransactionID: String,
        val merchantTotalSum: Double,
        val merchantTotalEuro: Double,
        val merchantIsVat: Boolean,
        val merchantCouponDate: String,
        val merchantCouponType: String,
        val merchantCouponID: Int,
        val merchantBonusSum: String,
        val merchantBonusDate: String,
        val merchantDepositSum: String,
        val merchantDepositDate: String,
        val commercialOrderId: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CreateTransactionAction> = CreateTransactionActionParcelFactory()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantTransactionDate)
        dest.writeString(merchantCartID)
        dest.writeString(merchantTransactionID)
        dest.writeDouble(merchantTotalSum)
        dest.writeDouble(merchantTotalEuro)
        // The flag is stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (merchantIsVat) 1 else 0)
        dest.writeString(merchantCouponDate)
        dest.writeString(merchantCouponType)
        dest.writeInt(merchantCouponID)
        dest.writeString(merchantBonusSum)
        dest.writeString(merchantBonusDate)
        dest.writeString(merchantDepositSum)
        dest.writeString(merchantDepositDate)
        dest.writeString(commercialOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CreateTransactionActionParcelFactory : Parcelable.Creator<CreateTransactionAction> {
        override fun createFromParcel(parcel: Parcel): CreateTransactionAction {
            // The arguments must follow the write order exactly, because a Parcel carries no field
            // names. For example, swapping the two readDouble calls would silently exchange
            // merchantTotalSum and merchantTotalEuro. Misplacing the readInt for the coupon ID
            // would shift every later read.
            return CreateTransactionAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateTransactionAction?> {
            return arrayOfNulls(size)
        }

    }
}
