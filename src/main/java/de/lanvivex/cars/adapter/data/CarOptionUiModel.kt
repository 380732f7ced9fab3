/*
 * Holds an option row's title and its StepState, and copies both across a Parcel: title first,
 * then the state as a nested Parcelable.
 */
package de.lanvivex.cars.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.shared.data.ItemAdapter

data class CarOptionUiModel(
    val title: String,
    val state: StepState
) : ItemAdapter, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(state, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarOptionUiModel> {
        /**
         * Reads fields in the order writeToParcel wrote them. This class's loader is passed so
         * StepState can be recreated, and a null title or state throws.
         */
        override fun createFromParcel(parcel: Parcel): CarOptionUiModel {
            return CarOptionUiModel(
                parcel.readString()!!,
                parcel.readParcelable<StepState>(CarOptionUiModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CarOptionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
