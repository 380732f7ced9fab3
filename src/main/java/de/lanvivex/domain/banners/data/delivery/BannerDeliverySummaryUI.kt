/*
 * Same parcel layout and rules as the cart variant, used for a summary delivery banner; its own
 * CREATOR keeps the restored object typed as this class.
 */
package de.lanvivex.domain.banners.data.delivery

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.banners.data.AdditionalCydeNix

data class BannerDeliverySummaryUI(
    override val url: String,
    override val type: AdditionalCydeNix.Type
) : BannerDeliveryUI(url, type) {

    override fun describeContents() = 0

    override
    fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            // The type is stored by its enum name, so the reader can rebuild it only while a
            // constant of exactly that name exists.
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerDeliverySummaryUI> {
            override fun createFromParcel(parcel: Parcel) =
                BannerDeliverySummaryUI(parcel.readString()!!, AdditionalCydeNix.Type.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BannerDeliverySummaryUI>(size)
        }
    }
}
