package de.lanvivex.core.models.api.request.recomended

import core.mapping.MapConvertible

/**
 * Данные, необходимые для получения списка рекомендованных товаров
 *
 * @property isTyre        Признак шин. true если тип объекта - шина
 * @property productId     Идентификатор партума
 * @property carId         Идентификатор авто пользователя
 */
data class RecommendedProductRequest(
    val isTyre: Boolean,
    val productId: Long = 0L,
    val carId: Long? = null
) : MapConvertible() {

    /**
     * Only carId goes into the map, and only when it is above zero. isTyre and productId are never
     * included. For example, carId 0 or null gives an empty map.
     */
    override fun toMap(): LinkedHashMap<String, String> {
        val request = LinkedHashMap<String, String>()
        if (carId != null && carId > 0) {
            request["carId"] = carId.toString()
        }
        return request
    }

    companion object {
        const val TAG = "RecommendedProductRequest"
    }
}
