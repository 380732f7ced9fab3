/*
 * A list header with no fields of its own, whose Parcel form is a single placeholder int.
 */
package de.lanvivex.domain.checkout.bankdetails.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.ItemAdapter

class BankDetailsHeaderUI : ItemAdapter {

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int so the parcel holds something for this object; the creator must consume
        // exactly this value.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDetailsHeaderUI> = Creator()
    }

    class Creator : Parcelable.Creator<BankDetailsHeaderUI> {
        override fun createFromParcel(parcel: Parcel): BankDetailsHeaderUI {
            // Reads and discards the int written by writeToParcel, which keeps the parcel position
            // aligned for whatever follows.
            parcel.readInt()
            return BankDetailsHeaderUI()
        }

        override fun newArray(size: Int): Array<BankDetailsHeaderUI?> {
            return arrayOfNulls(size)
        }
    }

}
