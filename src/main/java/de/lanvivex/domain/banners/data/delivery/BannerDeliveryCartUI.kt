/*
 * Parcels a cart delivery banner's URL and type in the same two-field layout as its base class,
 * with its own CREATOR so that unparceling gives back this subclass rather than the base.
 */
package de.lanvivex.domain.banners.data.delivery

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.banners.data.AdditionalCydeNix

data class BannerDeliveryCartUI(
    override val url: String,
    override val type: AdditionalCydeNix.Type
) : BannerDeliveryUI(url, type) {

    override fun describeContents() = 0

    override
    fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerDeliveryCartUI> {
            // Reads the URL and then the type name, in write order; a null string fails at !!, and
            // a name with no matching Type constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) =
                BannerDeliveryCartUI(parcel.readString()!!, AdditionalCydeNix.Type.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BannerDeliveryCartUI>(size)
        }
    }
}
