/*
 * Models a list-style message extension: a described set of selectable items, each with its own
 * image and action, and an optional title that defaults to empty.
 */
package de.lanvivex.chat.api.models.message.extensions

import de.lanvivex.chat.api.models.message.extensions.serializers.ListItemSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ListMessageExtension(
    val title: String = "",
    val description: String,
    val options: List<ListItem>,
) : MessageExtension(EXTENSION_ID) {
    /**
     * Item encoding and decoding are defined by ListItemSerializer, not generated from these
     * fields.
     */
    @Serializable(with = ListItemSerializer::class)
    data class ListItem(
        val id: String,
        val type: String,
        val title: String = "",
        val description: String,
        val image: String,
        val action: Action,
    )

    companion object {
        const val EXTENSION_ID = "list"
    }
}
