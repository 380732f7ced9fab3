/*
 * Serializes a car selection of seven strings to and from an Android Parcel, writing them in
 * declaration order and reading them back in the same order through CarActionCreator.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

data class CarAction(
    val id: String,
    val motorTitle: String,
    val motorId: String,
    val makerTitle: String,
    val makerId: String,
    val modelTitle: String,
    val modelId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarAction> = CarActionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class CarActionCreator : Parcelable.Creator<CarAction> {
        override fun createFromParcel(source: Parcel): CarAction {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // follow the write order in writeToParcel; a null string read from the parcel fails at
            // !! with a NullPointerException.
            return CarAction(
                id = source.readString()!!,
                motorTitle = source.readString()!!,
                motorId = source.readString()!!,
                makerTitle = source.readString()!!,
                makerId = source.readString()!!,
                modelTitle = source.readString()!!,
                modelId = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CarAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(motorTitle)
        dest.writeString(motorId)
        dest.writeString(makerTitle)
        dest.writeString(makerId)
        dest.writeString(modelTitle)
        dest.writeString(modelId)
    }
}
