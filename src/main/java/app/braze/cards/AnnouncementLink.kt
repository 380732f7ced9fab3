package app.braze.cards

/**
 * The link a content card shows under its text: the label (the card's domain) and where it opens.
 */
data class AnnouncementLink(
    val label: String,
    val url: String,
)
