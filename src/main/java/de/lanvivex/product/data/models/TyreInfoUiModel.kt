/*
 * Parcels tyre details made of a required ean plus six optional strings, all written as plain
 * strings in declaration order and read back in that order by CREATOR.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import ps0.TyreInfo

data class TyreInfoUiModel(
    override val ean: String,
    override val mpn: String?,
    override val rolResist: String?,
    override val wetGrip: String?,
    override val noiseLevel: String?,
    override val seasonAlias: String?,
    override val fullSize: String?
) : TyreInfo, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ean)
        dest.writeString(mpn)
        dest.writeString(rolResist)
        dest.writeString(wetGrip)
        dest.writeString(noiseLevel)
        dest.writeString(seasonAlias)
        dest.writeString(fullSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TyreInfoUiModel> = object : Parcelable.Creator<TyreInfoUiModel> {
            // Because all seven values are strings, a reordering mistake would not fail but would
            // swap fields, for example wetGrip landing in rolResist; only ean is forced non-null
            // and throws if it was null.
            override fun createFromParcel(parcel: Parcel): TyreInfoUiModel = TyreInfoUiModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<TyreInfoUiModel?> = arrayOfNulls(size)
        }
    }
}
