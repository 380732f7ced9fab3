/*
 * Holds one user car with manufacturer, model and type ids and titles and passes it through
 * Android parcels. writeToParcel and Creator.createFromParcel must keep the same field order,
 * since values are read back by position.
 */
package de.lanvivex.domain.cars.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.layout.AdapterLayout

import de.lanvivex.shared.data.UIModel

import kotlin.jvm.JvmField

@Keep
data class UserCarUI(
    val id: Long,
    val manufacturerId: Int,
    val manufacturerTitle: String,
    val modelId: Int,
    val modelTitle: String,
    val typeId: Int,
    val typeTitle: String,
    val imageUrl: String?,
    var isMain: Boolean
) : UIModel {

    /**
     * Joins manufacturer and model titles with one space, so "A" and "B" give "A B".
     */
    val title get() = "$manufacturerTitle $modelTitle"
    val description get() = typeTitle

    companion object {
        val EMPTY = UserCarUI(0, 0, "", 0, "", 0, "", "", false)

        @JvmField
        val CREATOR: Parcelable.Creator<UserCarUI> = Creator()
    }

    class Creator : Parcelable.Creator<UserCarUI> {
        /**
         * Titles are read with a non-null assertion, so a null string there throws, while imageUrl
         * may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = UserCarUI(
            parcel.readLong(), parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UserCarUI?> = arrayOfNulls(size)
    }

    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    override fun toString() = "$manufacturerTitle $modelTitle $typeTitle"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(manufacturerId)
        dest.writeString(manufacturerTitle)
        dest.writeInt(modelId)
        dest.writeString(modelTitle)
        dest.writeInt(typeId)
        dest.writeString(typeTitle)
        dest.writeString(imageUrl)
        // Stored as 1 or 0; the reader takes any non-zero value as true.
        dest.writeInt(if (isMain) 1 else 0)
    }
}
