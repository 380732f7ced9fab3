/*
 * Abstract base that adds cartUrl for delivery-discount banners.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

import com.google.gson.annotations.SerializedName

abstract class DeliveryDiscountBanner : AdditionalBanner() {
    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    @SerializedName("cartUrl")
    lateinit var cartUrl: String
}
