/*
 * UI model for a short news card with an image, optional title, link and URI action, and string
 * extras.
 */
package app.braze.cards

import com.braze.ui.actions.UriAction

data class ShortNewsCardUiModel(
    override val id: String,
    val title: String?,
    val description: String,
    val imageUrl: String,
    override val isViewed: Boolean,
    val uriAction: UriAction?,
    val link: AnnouncementLink?,
    val extras: Map<String, String>,
) : Card
