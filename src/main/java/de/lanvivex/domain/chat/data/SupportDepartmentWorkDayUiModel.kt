/*
 * Describes one day of a support department's working hours for an adapter list, with the start
 * and end times kept as strings and a working-day flag. Parcel support writes day, start, end and
 * the flag, and CREATOR reads them back in that order.
 */
package de.lanvivex.domain.chat.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class SupportDepartmentWorkDayUiModel(
    val day: Int,
    val startString: String,
    val endString: String,
    val isWorkingDay: Boolean
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportDepartmentWorkDayUiModel> {
            // The Boolean is rebuilt from an Int, so any non-zero value reads as true.
            override fun createFromParcel(
                parcel: Parcel
            ) = SupportDepartmentWorkDayUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SupportDepartmentWorkDayUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.run {
            writeInt(day)
            writeString(startString)
            writeString(endString)
            // The flag is stored as 1 or 0 and read back by comparing against 0.
            writeInt(if (isWorkingDay) 1 else 0)
        }
    }
}
