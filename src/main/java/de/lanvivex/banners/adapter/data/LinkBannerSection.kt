/*
 * Carries a list of BannerImageUI items as a parcelable UI model, stored in the parcel as an int
 * count followed by each item. writeToParcel produces that layout, and the nested creator, exposed
 * through CREATOR, consumes it in the same order.
 */
package de.lanvivex.banners.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.shared.data.UIModel

data class LinkBannerSection(
    val banners: List<BannerImageUI>
) : UIModel {

    class LinkBannerSectionCreator : Parcelable.Creator<LinkBannerSection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LinkBannerSection {
            // A size of 0 yields an empty banner list; these reads must mirror writeToParcel.
            val size = parcel.readInt()
            val list = MutableList<BannerImageUI?>(size) { _ ->
                parcel.readParcelable<BannerImageUI>(LinkBannerSection::class.java.classLoader)
            }
            return LinkBannerSection(list as List<BannerImageUI>)
        }

        override fun newArray(size: Int): Array<LinkBannerSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(banners.size)
        banners.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkBannerSection> = LinkBannerSectionCreator()
    }
}
