/*
 * Holds which analytics services are selected as a map from service name to flag. It parcels that
 * map by hand as a count followed by name and flag pairs.
 */
package de.lanvivex.domain.analytics.preferences.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.shared.data.UIModel

data class AnalyticServicesSelectionUI(val serviceNameFlags: Map<String, Boolean>) : UIModel {

        override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                // The count comes first so createFromParcel knows how many pairs to read; for
                // example, two entries write 2, then name, flag, name, flag.
                dest.writeInt(serviceNameFlags.size)
                serviceNameFlags.forEach { (name, isSelected) ->
                        dest.writeString(name)
                        dest.writeInt(if (isSelected) 1 else 0)
                }
        }

        class Creator : Parcelable.Creator<AnalyticServicesSelectionUI> {
                override fun createFromParcel(parcel: Parcel): AnalyticServicesSelectionUI {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps the entries in the order they were written and is
                        // presized to the count.
                        val serviceNameFlags = LinkedHashMap<String, Boolean>(size)
                        repeat(size) {
                                // The name is read before the flag, in the same order they were
                                // written, and a repeated name keeps its last flag.
                                serviceNameFlags[parcel.readString()!!] = parcel.readInt() != 0
                        }
                        return AnalyticServicesSelectionUI(serviceNameFlags)
                }

                override fun newArray(size: Int): Array<AnalyticServicesSelectionUI?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AnalyticServicesSelectionUI> = Creator()
        }
}
