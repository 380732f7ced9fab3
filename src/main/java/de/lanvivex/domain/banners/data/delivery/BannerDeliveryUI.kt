/*
 * Open base for delivery banners: holds a URL and a type and writes them to a parcel as two
 * strings, URL first and then the enum name. The subclasses override both properties and repeat
 * this layout.
 */
package de.lanvivex.domain.banners.data.delivery

import android.os.Parcel
import android.os.Parcelable

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.shared.data.UIModel

/**
 * Базовый класс для рендеринга.
 */
open class BannerDeliveryUI(
    open val url: String,
    open val type: AdditionalCydeNix.Type
): UIModel {

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerDeliveryUI> {
            // Always builds the base type; subclasses depend on their own CREATOR to come back as
            // themselves.
            override fun createFromParcel(parcel: Parcel) =
                BannerDeliveryUI(parcel.readString()!!, AdditionalCydeNix.Type.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BannerDeliveryUI>(size)
        }
    }
}
