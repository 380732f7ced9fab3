/*
 * Holds one page of product listing data (banners, filters, products, pagination and optional
 * extras) and converts it to and from an Android Parcel by hand. writeToParcel and the Parcel
 * constructor must stay in lockstep. Fields go in declaration order, each list as a count followed
 * by its items, and each nullable field behind an int flag of 0 for null and 1 for present.
 * Android rebuilds instances through the CREATOR companion, which just calls the Parcel
 * constructor.
 */
package de.lanvivex.domain.product.data

import kotlinx.parcelize.parcelableCreator
import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class ProductsDataUi(
    val banners: List<BannerImageUI>,
    val filters: List<FiltersUi>,
    val oilCarVolume: OilVolumeRecommendationUi?,
    val pagination: PaginationUI?,
    val products: List<ShortProductUi>,
    val slashBanners: List<ProductAdapterItem.SlashCydeNix>?,
    val oemDisclaimer: OemDisclaimerUi?
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Changing one side without the
     * other shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<BannerImageUI>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(BannerImageUI.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<FiltersUi>().also {
            // Filters were written with writeParcelable, which also stores the concrete class
            // name, so they are read back with readParcelable and this class's loader. The !!
            // throws if a null entry comes back.
            repeat(parcel.readInt()) { _ ->
                it.add(parcel.readParcelable(ProductsDataUi::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else OilVolumeRecommendationUi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<PaginationUI>().createFromParcel(parcel),
        mutableListOf<ShortProductUi>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(ShortProductUi.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<ProductAdapterItem.SlashCydeNix>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(ProductAdapterItem.SlashCydeNix.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else OemDisclaimerUi.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        banners.forEach {
            // Banners, products, slash banners and the single optional objects write only their
            // content, with no class name, so the reader must call the matching CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(filters.size)
        filters.forEach {
            parcel.writeParcelable(it, flags)
        }
        if (oilCarVolume == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oilCarVolume.writeToParcel(parcel, flags)
        }
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (slashBanners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slashBanners.size)
            slashBanners.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (oemDisclaimer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oemDisclaimer.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ProductsDataUi> {
        override fun createFromParcel(parcel: Parcel): ProductsDataUi {
            return ProductsDataUi(parcel)
        }

        override fun newArray(size: Int): Array<ProductsDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
