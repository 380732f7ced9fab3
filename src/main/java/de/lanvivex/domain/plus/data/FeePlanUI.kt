/*
 * Writes a fee plan as the nested price followed by the text, and CREATOR rebuilds it through the
 * Parcel constructor in the same order.
 */
package de.lanvivex.domain.plus.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.product.data.model.PriceUI

data class FeePlanUI(
    val price: PriceUI,
    val text: String = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<PriceUI>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // price is non-null and has no presence flag, so its fields come first in the parcel and
        // the PriceUI creator reads them back first.
        price.writeToParcel(parcel, flags)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeePlanUI> {
        override fun createFromParcel(parcel: Parcel): FeePlanUI {
            return FeePlanUI(parcel)
        }

        override fun newArray(size: Int): Array<FeePlanUI?> {
            return arrayOfNulls(size)
        }
    }


}
