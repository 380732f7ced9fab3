/*
 * Pairs a numeric price with a CurrencyEntity, whose currency field is marked @Expose with both
 * serialize and deserialize false and defaults to a new CurrencyEntity.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.currency.CurrencyEntity

data class PriceWithCurrency(

    @SerializedName(
        value = "price"
    )
    val price: Double,

    @Expose(
        deserialize = false,
        serialize = false
    )
    val currency: CurrencyEntity = CurrencyEntity()
)
