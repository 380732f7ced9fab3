/*
 * Bundles an optional info object, an applied flag, a current price and an optional original
 * price, and parcels them in that order. info is written inline behind a 0/1 marker and read back
 * through its own CREATOR. Both prices go through writeParcelable, which records each value's
 * class so that readParcelable can rebuild it.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.checkout.data.SafeOrderInfoUI
import de.lanvivex.domain.product.data.model.PriceUI

data class SafeOrderBlockUI(
    val info: SafeOrderInfoUI?,
    val applied: Boolean,
    val price: PriceUI,
    val originalPrice: PriceUI?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With info present, its fields follow the 1 directly with no class name, so the reader
        // must call SafeOrderInfoUI.CREATOR itself. A null info leaves only the 0.
        info?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (applied) 1 else 0)
        dest.writeParcelable(price, flags)
        dest.writeParcelable(originalPrice, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafeOrderBlockUI> =
            object : Parcelable.Creator<SafeOrderBlockUI> {

                override fun createFromParcel(parcel: Parcel): SafeOrderBlockUI = SafeOrderBlockUI(
                    info = if (parcel.readInt() != 0)
                        SafeOrderInfoUI.CREATOR.createFromParcel(parcel) else null,
                    applied = parcel.readInt() != 0,
                    price = parcel.readParcelable(SafeOrderBlockUI::class.java.classLoader)!!,
                    originalPrice = parcel.readParcelable(SafeOrderBlockUI::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<SafeOrderBlockUI?> = arrayOfNulls(size)
            }
    }
}
