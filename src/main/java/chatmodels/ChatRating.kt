package chatmodels

/**
 * The stars a user gives the chat, one to five, in the order of the rating bar; [mark] is the number
 * the survey form records.
 */
enum class ChatRating(private val stars: Int) {
    One(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5);

    fun mark(): Int = stars
}
