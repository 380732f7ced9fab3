/*
 * Pairs an address with a warning so both can travel across Android Parcel boundaries.
 * writeToParcel writes the address as a nested parcelable and then the warning's fields inline.
 * The factory reads them back in that same order, so both sides must stay aligned.
 */
package de.lanvivex.checkout.address

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.address.data.AddressUI

data class CheckoutAddressUI(
        val address: AddressUI,
        val warning: WarningUI
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutAddressUI> = CheckoutAddressUIParcelFactory()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(address, flags)
        warning.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CheckoutAddressUIParcelFactory : Parcelable.Creator<CheckoutAddressUI> {
        override fun createFromParcel(parcel: Parcel): CheckoutAddressUI {
            // The `!!` throws if the parcel held a null address. The warning is rebuilt through
            // WarningUI's creator directly because writeToParcel wrote its fields inline, without
            // the class name header that writeParcelable adds.
            return CheckoutAddressUI(parcel.readParcelable<AddressUI>(CheckoutAddressUI::class.java.classLoader)!!,
                    WarningUI.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CheckoutAddressUI?> {
            return arrayOfNulls(size)
        }

    }
}
