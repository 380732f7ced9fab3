package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible
import java.util.LinkedHashMap

data class AddCarRequest(val carId: Long, val vin: String?, val carNumber: String?) : MapConvertible() {
    /**
     * Only carNumber goes into the map; a null carNumber becomes the text "null".
     */
    override fun toMap(): LinkedHashMap<String, String> {
        return linkedMapOf(
            "carNumber" to carNumber.toString())
    }

    companion object {
        const val TAG: String = "AddCarRequest"
    }
}
