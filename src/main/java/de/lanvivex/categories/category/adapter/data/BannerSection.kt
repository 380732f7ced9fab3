/*
 * Carries a banner section's optional promotion, its parcelable banners and a closeable flag, and
 * flattens them into a Parcel and back. The writer and CREATOR must keep the same order:
 * promotion, banner count, each banner, then the flag as an int.
 */
package de.lanvivex.categories.category.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.banners.data.PromotionUI
import de.lanvivex.shared.data.UIModel

data class BannerSection(
    val promotion: PromotionUI?,
    val banners: List<Parcelable>,
    val isCloseable: Boolean
) : UIModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(promotion, flags)
        // The count lets the reader know how many banners follow; two banners write 2, then two
        // parcelables.
        parcel.writeInt(banners.size)
        banners.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (isCloseable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerSection> =
            object : Parcelable.Creator<BannerSection> {
                override fun createFromParcel(parcel: Parcel): BannerSection {
                    val promotion = parcel.readParcelable<PromotionUI>(BannerSection::class.java.classLoader)
                    val size = parcel.readInt()
                    val items = ArrayList<Parcelable?>(size).apply {
                        // Each banner is resolved with this class's class loader.
                        repeat(size) { add(parcel.readParcelable(BannerSection::class.java.classLoader)) }
                    }
                    // Entries are taken as read, without a null check.
                    @Suppress("UNCHECKED_CAST")
                    val banners = items as List<Parcelable>
                    // The flag is read last to match the write order; any nonzero int gives true.
                    return BannerSection(promotion, banners, parcel.readInt() != 0)
                }

                override fun newArray(size: Int) = arrayOfNulls<BannerSection>(size)
            }
    }
}
