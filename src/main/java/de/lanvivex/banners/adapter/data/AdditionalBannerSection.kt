/*
 * Carries a list of AdditionalCydeNix items as a parcelable UI model. writeToParcel writes the
 * list size and then each item. The nested creator, published through CREATOR, reads that size and
 * then the same number of items in the same order, so a change on one side must be matched on the
 * other.
 */
package de.lanvivex.banners.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.shared.data.UIModel

data class AdditionalBannerSection(
    val banners: List<AdditionalCydeNix>
) : UIModel {

    class AdditionalBannerSectionCreator : Parcelable.Creator<AdditionalBannerSection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdditionalBannerSection {
            val size = parcel.readInt()
            // Builds the list with one readParcelable per slot, using this class's class loader,
            // so the items come back in their written order.
            val list = MutableList<AdditionalCydeNix?>(size) { _ ->
                parcel.readParcelable<AdditionalCydeNix>(AdditionalBannerSection::class.java.classLoader)
            }
            return AdditionalBannerSection(list as List<AdditionalCydeNix>)
        }

        override fun newArray(size: Int): Array<AdditionalBannerSection?> {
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
        val CREATOR: Parcelable.Creator<AdditionalBannerSection> =
            AdditionalBannerSectionCreator()
    }
}
