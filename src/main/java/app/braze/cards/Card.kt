package app.braze.cards

/**
 * A content card as the notification center shows it: its Braze card id and whether it was read.
 */
sealed interface Card {
    val id: String
    val isViewed: Boolean
}
