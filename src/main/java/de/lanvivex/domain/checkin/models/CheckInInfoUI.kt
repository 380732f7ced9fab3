/*
 * Carries a check-in summary (the current value, whether it is checked, the list of days and the
 * total earned price) and flattens it into a Parcel. The layout is current, then checked as 0 or
 * 1, then the day count, then each day's own fields, then earned. The creator reads these
 * positions in the same order, so reordering either side corrupts every later field.
 */
package de.lanvivex.domain.checkin.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.UIModel

data class CheckInInfoUI(
    val current: Int,
    val checked: Boolean,
    val days: List<CheckInDayUI>,
    val earned: PriceUI
) : UIModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInInfoUI> = CheckInInfoCreator()
    }

    class CheckInInfoCreator : Parcelable.Creator<CheckInInfoUI> {
        override fun createFromParcel(parcel: Parcel): CheckInInfoUI {
            val current = parcel.readInt()
            val checked = parcel.readInt() != 0
            val days = mutableListOf<CheckInDayUI>()
            // The range end is read once before looping, so a stored count of 3 reads exactly
            // three days and leaves the parcel positioned at the price.
            for (i in 0 until parcel.readInt()) {
                days.add(CheckInDayUI.CREATOR.createFromParcel(parcel))
            }
            // The earned price is read last because writeToParcel writes it after all the days.
            return CheckInInfoUI(current, checked, days, parcelableCreator<PriceUI>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CheckInInfoUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(days.size)
        days.forEach {
            it.writeToParcel(dest, flags)
        }
        earned.writeToParcel(dest, flags)
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }
}
