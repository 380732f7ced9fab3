package de.lanvivex.checkout.analytics.action

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes a chosen payment method by id, title and alias and makes it parcelable as three
 * strings written in that order. The properties are var, so they can be changed after unparceling.
 * The data class equality still compares all three properties.
 */
data class PaymentAction(
        var id: String,
        var title: String,
        var alias: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentAction> = PaymentActionParcelFactory()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(alias)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PaymentActionParcelFactory : Parcelable.Creator<PaymentAction> {
        override fun createFromParcel(parcel: Parcel): PaymentAction {
            // Reads id, title and alias back in the order writeToParcel wrote them.
            return PaymentAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentAction?> {
            return arrayOfNulls(size)
        }
    }
}
