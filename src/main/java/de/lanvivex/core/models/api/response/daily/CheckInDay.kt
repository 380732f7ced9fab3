/*
 * Holds one day of a check-in schedule, parsed by Gson with its reward under the "value" key, and
 * copies it to and from an Android Parcel.
 */
package de.lanvivex.core.models.api.response.daily

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

data class CheckInDay(
    @SerializedName("value") val earned: Price, val type: String
) : Parcelable {

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<CheckInDay> =
			 object : Parcelable.Creator<CheckInDay> {
				 override fun createFromParcel(parcel: Parcel): CheckInDay {
					 // Fields are read in the order writeToParcel writes them: the Price, then the
					 // type. The !! throws if the parcel holds a null string in that position.
					 return CheckInDay(
						  Price.CREATOR.createFromParcel(parcel), parcel.readString()!!
					 )
				 }

				 override fun newArray(size: Int): Array<CheckInDay?> {
					 return arrayOfNulls(size)
				 }
			 }
		const val NORMAL = "normal"
		const val EXTRA_1 = "extra1"
		const val EXTRA_2 = "extra2"
		const val EXTRA_3 = "extra3"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		earned.writeToParcel(dest, flags)
		dest.writeString(type)
	}
}
