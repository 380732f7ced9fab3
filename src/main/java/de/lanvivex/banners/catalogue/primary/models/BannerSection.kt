/*
 * Holds an optional promotion, a list of banners and a closeable flag as a parcelable UI model.
 * writeToParcel writes the promotion, then the banner count and each banner, then the flag as an
 * int. The nested creator, exposed through CREATOR, reads them back in exactly that order to fill
 * the constructor arguments.
 */
package de.lanvivex.banners.catalogue.primary.models

import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.PromotionUI
import de.lanvivex.shared.data.UIModel

data class BannerSection(
    val promotion: PromotionUI? = null,
    val banners: List<BannerEquatable<String>>,
    val isCloseable: Boolean = true
) : UIModel {

    @Suppress("UNCHECKED_CAST")
    class BannerSectionCreator : Parcelable.Creator<BannerSection> {
        override fun createFromParcel(parcel: Parcel): BannerSection {
            return BannerSection(
                parcel.readParcelable(BannerSection::class.java.classLoader),
                mutableListOf<BannerEquatable<String>?>().apply {
                    // This count was written after the promotion, so the promotion read above must
                    // happen first.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(BannerSection::class.java.classLoader))
                    }
                } as List<BannerEquatable<String>>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BannerSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(promotion, flags)
            writeInt(banners.size)
            banners.forEach {
                writeParcelable(it, flags)
            }
            // Booleans travel as ints: true is written as 1, and the creator maps any non-zero
            // value back to true.
            writeInt(if (isCloseable) 1 else 0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BannerSection> = BannerSectionCreator()
    }
}
