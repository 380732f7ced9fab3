/*
 * Bundles an earned Price, a current counter, a checked flag and a list of CheckInDay entries.
 * writeToParcel writes them as a fixed sequence, and createFromParcel must read them back field
 * for field in the same order.
 */
package de.lanvivex.core.models.api.response.daily

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.core.db.models.Price

data class CheckInInfo(
	 val earned: Price, val current: Int = 0, val checked: Boolean = false,
	 val days: List<CheckInDay> = emptyList()
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<CheckInInfo> =
			 object : Parcelable.Creator<CheckInInfo> {
				 override fun createFromParcel(parcel: Parcel): CheckInInfo {

					 val earned = Price.CREATOR.createFromParcel(parcel)
					 val current = parcel.readInt()
					 // The Boolean is stored as an Int, 1 for true and 0 for false, and any
					 // non-zero value reads back as true.
					 val checked = parcel.readInt() != 0
					 // The count written ahead of the days tells the loop how many entries follow;
					 // a count of 0 leaves the list empty.
					 val daysSize = parcel.readInt()
					 val days = ArrayList<CheckInDay>(daysSize)

					 for (j in 0 until daysSize) {
						 days += CheckInDay.CREATOR.createFromParcel(parcel)
					 }
					 return CheckInInfo(
						  earned = earned, current = current, checked = checked, days = days
					 )
				 }

				 override fun newArray(size: Int): Array<CheckInInfo?> {
					 return arrayOfNulls(size)
				 }
			 }
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		earned.writeToParcel(parcel, flags)
		parcel.writeInt(current)
		parcel.writeInt(if (checked) 1 else 0)
		parcel.writeInt(days.size)
		for (day in days) {
			day.writeToParcel(parcel, flags)
		}
	}
}
