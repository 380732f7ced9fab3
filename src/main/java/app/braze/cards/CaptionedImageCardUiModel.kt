/*
 * Immutable value holding a captioned card's title, description, image URL, viewed flag, optional
 * actions and string extras.
 */
package app.braze.cards

import com.braze.ui.actions.UriAction

data class CaptionedImageCardUiModel(
    override val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    override val isViewed: Boolean,
    val uriAction: UriAction?,
    val link: AnnouncementLink?,
    val extras: Map<String, String>
) : Card {

}
