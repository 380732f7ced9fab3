/*
 * Gson model of the system config: feature flags plus add-car and no-car sub-configs.
 */
package de.lanvivex.core.models.api.response.system.configs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Configs(
    @SerializedName("search-require-car")
    val searchRequireCar: Boolean = false,
    @SerializedName("search-no-car")
    val searchWithoutCar: SearchWithoutCar,
    @SerializedName("listing-no-car")
    val listingWithoutCar: ListingWithoutCar,
    @SerializedName("add-car")
    val addCar: AddCar,
    @SerializedName("ignore-plus-promo-screen")
    val ignorePlusPromotion: Boolean,
    @SerializedName("is_few_in_stock_enabled")
    val isFewInStockLabelEnabled: Boolean = false,
    @SerializedName("isPartAlternativeEnabled")
    val isPartAlternativeEnabled: Boolean = false,
    @SerializedName("isTyresAlternativeEnabled")
    val isTyresAlternativeEnabled: Boolean = false,
    @SerializedName("should-fetch-blackfriday-promotion")
    val shouldFetchBlackFridayPromotion: Boolean? = false,
    @SerializedName("shouldActualiseEmail")
    val shouldActualiseEmail: Boolean? = false,
)
