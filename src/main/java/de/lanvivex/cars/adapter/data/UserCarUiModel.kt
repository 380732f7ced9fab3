/*
 * Carries a car row with an id, a title, a description and an optional image URL. It writes them
 * to a Parcel and reads them back in the same field order.
 */
package de.lanvivex.cars.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class UserCarUiModel(
    val id: Int,
    val title: String,
    val description: String,
    val imgUrl: String?
) : ItemAdapter, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCarUiModel> {
        override fun createFromParcel(parcel: Parcel): UserCarUiModel {
            // Title and description are asserted non-null with !!, so a parcel holding null for
            // either throws NullPointerException, while imgUrl is read as nullable.
            return UserCarUiModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserCarUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
