package de.lanvivex.domain.product.data

import android.os.Parcel
import android.os.Parcelable
import app.layout.AdapterLayout
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.ItemAdapter

/**
 * An item of the product list adapter; layout() comes from UIModel.
 */
interface ProductAdapterItem : ItemAdapter {

    /**
     * A banner placed between the products of a list at [position], showing the image at [url];
     * a click follows [infoLink] when there is one.
     */
    data class SlashCydeNix(
        val position: Int,
        val url: String,
        val infoLink: LinkUI?
    ) : ProductAdapterItem {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(position)
            dest.writeString(url)
            if (infoLink == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                infoLink.writeToParcel(dest, flags)
            }
        }

        override fun layout(adapterLayout: AdapterLayout): Int = super.layout(adapterLayout)

        companion object CREATOR : Parcelable.Creator<SlashCydeNix> {
            override fun createFromParcel(parcel: Parcel): SlashCydeNix = SlashCydeNix(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LinkUI.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SlashCydeNix?> = arrayOfNulls(size)
        }
    }

    /**
     * The header row above a section of results; its negative [id] tells the section (-1 the OE
     * numbers, -2 suitable, -3 other vehicles, -4 no car); a listing's brand section keeps 0.
     */
    data class ProductBrandSection(val id: Long = 0L) : ProductAdapterItem {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<ProductBrandSection> {
            override fun createFromParcel(parcel: Parcel): ProductBrandSection = ProductBrandSection(parcel.readLong())

            override fun newArray(size: Int): Array<ProductBrandSection?> = arrayOfNulls(size)
        }
    }
}
