/*
 * Holds four tyre label texts for the UI and makes them Parcelable by hand: writeToParcel writes
 * the strings in a fixed order, and CREATOR reads them back in that same order.
 */
package de.lanvivex.domain.info

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.base.data.UIModel

public data class TyreInfoUI(
    val title: String,
    val rolResist: String,
    val wetGrip: String,
    val noiseLevelDb: String
) : UIModel, Parcelable {

    public override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, or a parcel round trip would put values in the
     * wrong fields.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(rolResist)
        out.writeString(wetGrip)
        out.writeString(noiseLevelDb)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TyreInfoUI> = object : Parcelable.Creator<TyreInfoUI> {
            // Each !! throws if the parcel holds a null string, matching the non-null constructor
            // types.
            public override fun createFromParcel(parcel: Parcel): TyreInfoUI = TyreInfoUI(
                title = parcel.readString()!!,
                rolResist = parcel.readString()!!,
                wetGrip = parcel.readString()!!,
                noiseLevelDb = parcel.readString()!!
            )

            public override fun newArray(size: Int): Array<TyreInfoUI?> = arrayOfNulls(size)
        }
    }
}
