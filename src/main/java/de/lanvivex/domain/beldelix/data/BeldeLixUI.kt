/*
 * Describes a priced item for display: an original and a current price, a sale value defaulting to
 * 100.0, several flags, optional price info and bonus prices, and a quantity. It is written to and
 * read from a Parcel by hand, so writeToParcel and createFromParcel must keep the same field
 * order. Each nullable field is preceded by an int marker, 0 for null and 1 for present.
 */
package de.lanvivex.domain.beldelix.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter

data class BeldeLixUI(

    val originalPrice: PriceUI,

    val sale: Double = 100.0,

    val lanvivexPlusSale: Boolean = false,

    val isDisplaySale: Boolean = true,

    val rrp: Boolean = false,

    val price: PriceUI,

    val priceInfo: AnnotatedStringUI? = null,

    val bonus: PriceUI? = null,

    val originalBonus: PriceUI? = null,

    val qty: Int = 1

) : ItemAdapter {

    val displaySale get() = isDisplaySale

    /**
     * The text comes entirely from PriceUI's toString.
     */
    val originalPriceFormatted get() = originalPrice.toString()

    val priceFormatted get() = price.toString()

    companion object CREATOR : Parcelable.Creator<BeldeLixUI> {
        override fun createFromParcel(parcel: Parcel): BeldeLixUI {
            // Reads in exactly the order writeToParcel writes. Booleans come back as ints where
            // any nonzero value is true, and each nullable field is read only when its marker is
            // nonzero.
            return BeldeLixUI(
                parcelableCreator<PriceUI>().createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcelableCreator<PriceUI>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnnotatedStringUI.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PriceUI>().createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BeldeLixUI?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change in createFromParcel, or every later
     * value is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        originalPrice.writeToParcel(dest, flags)
        dest.writeDouble(sale)
        dest.writeInt(if (lanvivexPlusSale) 1 else 0)
        dest.writeInt(if (isDisplaySale) 1 else 0)
        dest.writeInt(if (rrp) 1 else 0)
        price.writeToParcel(dest, flags)
        if (priceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceInfo.writeToParcel(dest, flags)
        }
        if (bonus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bonus.writeToParcel(dest, flags)
        }
        if (originalBonus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalBonus.writeToParcel(dest, flags)
        }

        dest.writeInt(qty)
    }
}
