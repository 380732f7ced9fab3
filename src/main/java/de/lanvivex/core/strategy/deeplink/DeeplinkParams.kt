/*
 * Holds the optional car that a deeplink's params object carries, read by Gson under the key car.
 */
package de.lanvivex.core.strategy.deeplink

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.car.CarEntity

@Keep
data class DeeplinkParams(
        @SerializedName("car") val car: CarEntity? = null
)
