package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible
import java.util.LinkedHashMap

data class AddCarRequest(val carId: Long, val vin: String?, val carNumber: String?) : MapConvertible() {
    /**
     * Only carNumber goes into the map; a null carNumber is sent empty, as CarManager sends it.
     */
    override fun toMap(): LinkedHashMap<String, String> {
        return linkedMapOf(
            "carNumber" to carNumber.orEmpty())
    }

    companion object {
        const val TAG: String = "AddCarRequest"
    }
}
