/*
 * Gathers the data for one Plus checkout (address, plan, description, total price, period, VAT
 * note and trial choice) into a Parcelable. writeToParcel appends seven values in a fixed order,
 * and the private constructor reads them back in that same order, each nested type through its own
 * CREATOR. Adding, removing or reordering a field means changing both sides together.
 */
package de.lanvivex.core.models.entity.plus

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.entity.address.AddressEntity

@Keep
data class CheckoutPlus(
    val address: AddressEntity = AddressEntity(),
    val plan: PlusPlan = PlusPlan(),
    val description: String = "",
    val total: Price = Price(),
    val period: String = "",
    val vatAnnotation: AnnotatedString = AnnotatedString(""),
    val isTrialSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            address.writeToParcel(it, flags)
            plan.writeToParcel(it, flags)
            it.writeString(description)
            total.writeToParcel(it, flags)
            it.writeString(period)
            vatAnnotation.writeToParcel(it, flags)
            // The boolean is stored as an int: true becomes 1 and false becomes 0, and the reader
            // treats any non-zero value as true.
            it.writeInt(if (isTrialSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each argument consumes the next value from the Parcel, so this order must mirror
     * writeToParcel; a null in either string slot makes its !! throw.
     */
    private constructor(parcel: Parcel) : this(
        AddressEntity.CREATOR.createFromParcel(parcel),
        PlusPlan.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        Price.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcelableCreator<AnnotatedString>().createFromParcel(parcel),
        parcel.readInt() != 0
    )

    class Creator : Parcelable.Creator<CheckoutPlus> {
        override fun createFromParcel(parcel: Parcel): CheckoutPlus {
            return CheckoutPlus(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutPlus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutPlus> = Creator()
    }
}
