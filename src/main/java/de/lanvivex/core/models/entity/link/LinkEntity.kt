/*
 * Pairs a link kind with optional JSON details, defaulting to NONE with no info.
 */
package de.lanvivex.core.models.entity.link

import com.google.gson.JsonObject

data class LinkEntity(
    val type: TypeLink = TypeLink.NONE,
    val info: JsonObject? = null
) {

    enum class TypeLink {
        INTERNAL, EXTERNAL, DEEPLINK, WEBVIEW, NONE
    }
}
