/*
 * Gson config model listing which add-car methods are offered.
 */
package de.lanvivex.core.models.api.response.system.configs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddCar(
    @SerializedName("methods")
    val methods: List<AddCarMethods> = listOf(AddCarMethods.NONE),
) {
    enum class AddCarMethods(val value: String) {
        @SerializedName("selector")
        SELECTOR("selector"),

        @SerializedName("kba")
        KBA("kba"),

        @SerializedName("reg-number")
        REG_NUMBER("reg-number"),

        /**
         * Has no SerializedName, so Gson matches it only by the name NONE.
         */
        NONE("")
    }
}
