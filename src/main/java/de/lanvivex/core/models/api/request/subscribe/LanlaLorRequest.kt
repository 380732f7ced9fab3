/*
 * Holds two subscription flags and an article id, all required. It overrides toMap, so the map it
 * produces holds string values and the two flags pass through toInt.
 */
package de.lanvivex.core.models.api.request.subscribe

import core.mapping.MapConvertible
import de.lanvivex.core.util.toInt

data class LanlaLorRequest(
        val subscribeToPush: Boolean,
        val subscribeToEmail: Boolean,
        val articleId: Long
) : MapConvertible() {

    companion object {
        const val TAG = "LanlaLorRequest"
    }

    /**
     * A new LinkedHashMap keeps insertion order, so keys come out as subscribeToPush,
     * subscribeToEmail, articleId, and all three are always present; for example, articleId 42
     * becomes "42".
     */
    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["subscribeToPush"] = subscribeToPush.toInt().toString()
        map["subscribeToEmail"] = subscribeToEmail.toInt().toString()
        map["articleId"] = articleId.toString()
        return map
    }

}
