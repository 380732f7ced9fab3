/*
 * Maps a network list item to one of two API list item types: the horizontal one keeps id, type,
 * image and action, while the full one also carries title and description.
 */
package app.chat.mapping

import de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.ListMessageExtension
import de.lanvivex.chat.engine.daldario.network.models.structured.ListStructuredContent

fun ListStructuredContent.ListItem.toHorizontalListItem(): HorizontalListMessageExtension.ListItem =
    HorizontalListMessageExtension.ListItem(
        id,
        type,
        image,
        this.action.toApiAction(),
    )

fun ListStructuredContent.ListItem.toListItem(): ListMessageExtension.ListItem = ListMessageExtension.ListItem(
    id,
    type,
    title,
    desc,
    image,
    this.action.toApiAction(),
)
