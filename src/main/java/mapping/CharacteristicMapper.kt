package mapping

/**
 * Prepares a characteristic's title or value for the details rows, which read their text as HTML
 * (PairDetailsAdapter, toSpanned): the text trimmed, its line breaks kept as <br>.
 */
object CharacteristicMapper {
    fun map(text: String): String = text.trim().replace("\n", "<br>")
}
