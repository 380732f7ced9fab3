/*
 * Groups optional identifiers and a position, each defaulting to null when absent.
 */
package app.comet

data class Properties(
    val alias: String? = null,
    val userId: String? = null,
    val secureKey: String? = null,
    val nextPosition: Int? = null,
    val chatId: String? = null
)
