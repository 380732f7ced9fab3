package de.lanvivex.chat.api.models.message.extensions

import de.lanvivex.chat.api.models.message.extensions.serializers.HorizontalListItemSerializer
import kotlinx.serialization.Serializable

/**
 * Message extension holding a horizontal list of items
 *
 * @param title Title text
 * @param description Description text
 * @param leftSubText Left sub-text
 * @param rightSubText Right sub-text
 * @param options Horizontal list items
 */
@Serializable
data class HorizontalListMessageExtension(
    val title: String = "",
    val description: String,
    val leftSubText: String,
    val rightSubText: String,
    val options: List<ListItem>,
) : MessageExtension(extensionId = EXTENSION_ID) {

    /**
     * Kept in the companion so the superclass constructor call can read it before the instance
     * exists. Every instance passes this same value.
     */
    companion object {
        /**
         * Passed as extensionId to MessageExtension, so editing it changes the id that every
         * instance of this extension carries.
         */
        const val EXTENSION_ID = "horizontal-list"
    }

    /**
     * A single horizontal list item
     *
     * @param id Item ID
     * @param type Item type
     * @param image Item image
     * @param action Item action
     */
    @Serializable(with = HorizontalListItemSerializer::class)
    data class ListItem(
        val id: String,
        val type: String,
        val image: String,
        val action: Action
    )
}
