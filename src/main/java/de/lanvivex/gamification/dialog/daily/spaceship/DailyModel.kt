/*
 * Parcelable list item carrying one checked flag, stored as a single int and rebuilt through the
 * static CREATOR field Android reads.
 */
package de.lanvivex.gamification.dialog.daily.spaceship

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.UIModel
import app.layout.AdapterLayout

class DailyModel(
    val checked: Boolean = true
) : UIModel {

    override fun layout(layout: AdapterLayout) = super.layout(layout)

    override fun describeContents() = 0

    /**
     * True is written as 1, false as 0; createFromParcel reads any nonzero int back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(if (checked) 1 else 0)

    class DailyModelCreator : Parcelable.Creator<DailyModel> {

        override fun createFromParcel(source: Parcel) = DailyModel(source.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<DailyModel>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyModel> = DailyModelCreator()
    }
}
