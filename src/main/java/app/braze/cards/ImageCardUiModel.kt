/*
 * Immutable image-only card holding an image URL, viewed flag, optional actions and string extras.
 */
package app.braze.cards

import com.braze.ui.actions.UriAction

data class ImageCardUiModel(
    override val id: String,
    val imageUrl: String,
    override val isViewed: Boolean,
    val uriAction: UriAction?,
    val link: AnnouncementLink?,
    val extras: Map<String, String>
) : Card {

}
