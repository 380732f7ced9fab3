/*
 * Converts an address event (a type label, address id, duration, string property map and changed
 * flag) to and from an Android Parcel. writeToParcel writes the fields in a fixed order and
 * AddressActionCreator reads them back in that same order, so the two must change together. The
 * platform finds the creator through the public CREATOR field.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

data class AddressAction(
    val type: String,
    val addressId: Long,
    val durationInSeconds: Long,
    val analyticsProps: HashMap<String, String>,
    val isChanged: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressAction> = AddressActionCreator()
    }

    class AddressActionCreator : Parcelable.Creator<AddressAction> {
        override fun createFromParcel(source: Parcel): AddressAction {
            val type = source.readString()!!
            val addressId = source.readLong()
            val durationInSeconds = source.readLong()
            // The map is stored as its entry count followed by alternating key and value strings;
            // for example {"k" to "v"} becomes 1, "k", "v", and that count decides how many pairs
            // are read back.
            val analyticsPropsSize = source.readInt()
            val analyticsProp = HashMap<String, String>(analyticsPropsSize)
            for (i in 0..<analyticsPropsSize) {
                analyticsProp[source.readString()!!] = source.readString()!!
            }
            // Any non-zero int reads as true, which matches the 1/0 encoding written for
            // isChanged.
            val isChanged = source.readInt() != 0

            return AddressAction(
                type = type,
                addressId = addressId,
                durationInSeconds = durationInSeconds,
                analyticsProps = analyticsProp,
                isChanged = isChanged,
            )
        }

        override fun newArray(size: Int): Array<AddressAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(addressId)
        dest.writeLong(durationInSeconds)
        dest.writeInt(analyticsProps.size)
        for ((key, value) in analyticsProps) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(if (isChanged) 1 else 0)
    }

}
