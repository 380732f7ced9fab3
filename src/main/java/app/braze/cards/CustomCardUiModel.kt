/*
 * Immutable card value in which every content field is nullable, so any block may be absent;
 * nested types carry the subscribe email, a sized image and the buttons.
 */
package app.braze.cards

data class CustomCardUiModel(
    override val id: String,
    val title: String?,
    val description: String?,
    val warning: String?,
    val subscribeBlock: Subscribe?,
    val couponCode: String?,
    val bannerImageUrl: String?,
    val smallImage: Image?,
    val primaryButton: Button?,
    val secondaryButton: Button?,
    val link: AnnouncementLink?,
    override val isViewed: Boolean,
    val extras: Map<String, String>
) : Card {
    data class Subscribe(val email: String)

    data class Image(val size: Int, val url: String)
    data class Button(val primary: Boolean, val text: String, val link: String)
}
