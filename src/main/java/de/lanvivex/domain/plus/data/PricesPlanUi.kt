/*
 * Carries one plan price entry across Android components through hand-written Parcelable code: a
 * period, a PriceUI, a numeric id and a title. The fields are written and read in the same fixed
 * order, and the price is handed to PriceUI's own parceling on both sides. Any change to the
 * fields must therefore update writeToParcel and Creator together.
 */
package de.lanvivex.domain.plus.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.product.data.model.PriceUI

data class PricesPlanUi(
        val period: String,
        val price: PriceUI,
        val id: Int,
        val title: String
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(period)
                price.writeToParcel(dest, flags)
                dest.writeInt(id)
                dest.writeString(title)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<PricesPlanUi> {
                override fun createFromParcel(parcel: Parcel): PricesPlanUi {
                        // The non-null asserts throw if the parcel holds null where period or
                        // title is read.
                        return PricesPlanUi(
                                parcel.readString()!!,
                                parcelableCreator<PriceUI>().createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<PricesPlanUi?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PricesPlanUi> = Creator()
        }
}
