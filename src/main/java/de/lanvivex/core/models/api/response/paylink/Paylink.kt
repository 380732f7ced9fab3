/*
 * Gson maps the JSON "id" and "amount" fields into a paylink identifier and its Price.
 */
package de.lanvivex.core.models.api.response.paylink

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class Paylink(

        @SerializedName("id")
        val id: Long,

        @SerializedName("amount")
        val amount: Price

)
