/*
 * Bundles a ProductsDataUi page with a separate filter list, an optional result summary and an
 * optional product list, and parcels them by hand. The nested data object is written first with no
 * presence flag, so it must never be null. The remaining fields follow the same count-and-flag
 * layout as ProductsDataUi, and the Parcel constructor must read them in the same order.
 */
package de.lanvivex.domain.product.data

import app.layout.AdapterLayout
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.tyres.data.filters.FiltersUi
import de.lanvivex.shared.data.UIModel

data class ProductsResult(
    val data: ProductsDataUi,
    val filters: List<FiltersUi>,
    val result: ProductResultsUi?,
    val products: List<ShortProductUi>?
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    /**
     * The nested page is read through its own CREATOR, which consumes exactly the bytes its
     * writeToParcel produced before the outer filter count is read.
     */
    constructor(parcel: Parcel) : this(
        ProductsDataUi.CREATOR.createFromParcel(parcel),
        mutableListOf<FiltersUi>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(parcel.readParcelable(ProductsResult::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else ProductResultsUi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<ShortProductUi>().also {
            repeat(parcel.readInt()) { _ ->
                it.add(ShortProductUi.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeInt(filters.size)
        filters.forEach {
            parcel.writeParcelable(it, flags)
        }
        // A null result writes only 0. Otherwise 1 precedes its payload, matching the flag check
        // in the constructor.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        // A null products list writes one 0, while an empty list writes 1 then 0, so null and
        // empty survive the round trip separately.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsResult> {
        override fun createFromParcel(parcel: Parcel): ProductsResult {
            return ProductsResult(parcel)
        }

        override fun newArray(size: Int): Array<ProductsResult?> {
            return arrayOfNulls(size)
        }
    }
}
