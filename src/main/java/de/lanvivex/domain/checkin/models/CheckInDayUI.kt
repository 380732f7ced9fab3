/*
 * Holds one check-in day's earned price and its type string, and writes and reads them through an
 * Android Parcel. writeToParcel puts the price first and the type second, and the creator reads
 * them back in that same order, so the two sides must always change together.
 */
package de.lanvivex.domain.checkin.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.UIModel

data class CheckInDayUI(
    val earned: PriceUI,
    val type: String
) : UIModel {

    companion object {

        const val NORMAL = "normal"
        const val EXTRA_1 = "extra1"
        const val EXTRA_2 = "extra2"
        const val EXTRA_3 = "extra3"

        @JvmField
        val CREATOR: Parcelable.Creator<CheckInDayUI> = CheckInDayCreator()

    }

    class CheckInDayCreator : Parcelable.Creator<CheckInDayUI> {
        override fun createFromParcel(parcel: Parcel): CheckInDayUI {
            // Reads the price with the Parcelize-generated creator for PriceUI, then the type
            // string; a null type in the parcel makes !! throw.
            return CheckInDayUI(parcelableCreator<PriceUI>().createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckInDayUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        earned.writeToParcel(dest, flags)
        dest.writeString(type)
    }

    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }
}
