/*
 * Models a titled list message with optional sub-texts and items, converted to and from JSON by
 * ListStructuredContentSerializer.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured

import kotlinx.serialization.Serializable

@Serializable(with = ListStructuredContentSerializer::class)
data class ListStructuredContent(
    val title: String,
    val description: String,
    val customType: String? = null,
    val leftSubText: String? = null,
    val rightSubText: String? = null,
    val listItems: List<ListItem>,
) : DaldarioStructuredContent {
    /**
     * Encoded by its generated serializer but built field by field when decoded.
     */
    @Serializable
    data class ListItem(
        val id: String,
        val type: String,
        val title: String,
        val desc: String,
        val image: String,
        val action: Action,
    )
}
