/*
 * Models a product listing whose data object carries results, filters, pagination, banners, slash
 * banners, an oil volume recommendation and an OEM disclaimer. The getters read from the nested
 * Data. The result getter turns the results into a ProductResultsModel. Filters can be replaced on
 * the parsed data in place.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.OilVolumeRecommendation
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.ProductResultsModel
import de.lanvivex.core.models.entity.banner.SlashBanner
import de.lanvivex.core.models.entity.image.ImageEntity
import de.lanvivex.core.models.entity.oem.OemDisclaimer

data class ProductsResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {
    override fun getResponse(): Data? = mData
    val data: Data
        get() = mData!!
    val result: ProductResultsModel?
        get() = getResponse()?.run {
            // Builds a new mutable list for the model; result is null only when the whole data
            // object is absent.
            val productList = productItems.toMutableList()
            ProductResultsModel(productList)
        }

    val productItems: List<ShortProductModel>?
        get() = mData?.productItems

    /**
     * Falls back to a new empty list when data is missing, and the setter does nothing in that
     * case.
     */
    var filters: List<Filters>
        get() = mData?.filters ?: ArrayList()
        set(value) {
            mData?.filters = value
        }

    data class Data(
        @SerializedName(value = "oilCarVolume") val oilCarVolume: OilVolumeRecommendation? = null,
        @SerializedName(value = "pagination") val pagination: Pagination? = null,
        @SerializedName(value = "results") val productItems: List<ShortProductModel> = emptyList(),
        @SerializedName(value = "banners") val banners: List<ImageEntity> = emptyList(),
        @SerializedName("slashBanners") val slashBanners: List<SlashBanner> = emptyList(),
        @SerializedName(value = "filters") var filters: List<Filters> = emptyList(),
        @SerializedName("oemDisclaimer") var oemDisclaimer: OemDisclaimer? = null
    )

}
