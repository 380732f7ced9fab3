/*
 * Wraps an AdditionalCydeNix value as a list entry with index BANNER_INDEX, an empty label and
 * enabled set to true in the parent. Only index and banner are parcelled, and create builds an
 * instance with the default index.
 */
package de.lanvivex.profile.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.banners.data.AdditionalCydeNix

data class BannerItem(
        override val index: Int = BANNER_INDEX,
        val banner: AdditionalCydeNix
) : MultipleActionItem(index, "", true) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        // The banner is written with the same flags and read back with this class's class loader,
        // and a null result makes the !! throw.
        out.writeParcelable(banner, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BannerItem> = object : Parcelable.Creator<BannerItem> {

            override fun createFromParcel(parcel: Parcel) = BannerItem(
                    index = parcel.readInt(),
                    banner = parcel.readParcelable(BannerItem::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BannerItem>(size)
        }

        /**
         * Fixed index given to every banner built through create or the default argument.
         */
        const val BANNER_INDEX = -2

        fun create(banner: AdditionalCydeNix): BannerItem {
            return BannerItem(banner = banner)
        }
    }
}
