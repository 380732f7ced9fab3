/*
 * Describes one analytics service as a list-item UI model, with resource ids for its title, text
 * and list item and a mutable selected flag. It is made Parcelable by hand, so writeToParcel and
 * the Creator must handle the same six fields in the same order.
 */
package de.lanvivex.domain.analytics.preferences.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class AnalyticServiceDescription(
        val dispatcherName: String,
        val serviceName: String,
        val titleId: Int,
        val textId: Int,
        val listItemId: Int,
        var selected: Boolean
) : UIModel {

        override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(dispatcherName)
                dest.writeString(serviceName)
                dest.writeInt(titleId)
                dest.writeInt(textId)
                dest.writeInt(listItemId)
                // The boolean goes in as an int, 1 for true and 0 for false, and reading treats
                // any nonzero value as true.
                dest.writeInt(if (selected) 1 else 0)
        }

        class Creator : Parcelable.Creator<AnalyticServiceDescription> {
                override fun createFromParcel(parcel: Parcel) = AnalyticServiceDescription(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<AnalyticServiceDescription?> = arrayOfNulls(size)
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which Android looks up by that name
                 * when it rebuilds the object from a parcel.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<AnalyticServiceDescription> = Creator()
        }
}
