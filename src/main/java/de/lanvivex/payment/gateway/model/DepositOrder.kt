/*
 * Represents a deposit payment whose only state is its PaymentType, parcelled as the enum name and
 * rebuilt by the nested creator, which the static CREATOR field exposes.
 */
package de.lanvivex.payment.gateway.model

import android.os.Parcel
import android.os.Parcelable

import app.payment.flow.PaymentType

data class DepositOrder constructor(
    override val type: PaymentType = PaymentType.DEPOSIT,
) : PaymentModel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    class DepositOrderParcelCreator : Parcelable.Creator<DepositOrder> {
        override fun createFromParcel(parcel: Parcel): DepositOrder =
            DepositOrder(PaymentType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<DepositOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositOrder> = DepositOrderParcelCreator()
    }
}
