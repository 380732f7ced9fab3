/*
 * UI model for a text announcement card; unlike the short news card, it has no image URL.
 */
package app.braze.cards

import com.braze.ui.actions.UriAction

data class TextAnnouncementCardUiModel(
    override val id: String,
    val title: String?,
    val description: String,
    override val isViewed: Boolean,
    val uriAction: UriAction?,
    val link: AnnouncementLink?,
    val extras: Map<String, String>,
) : Card
