package characteristics

/** One characteristic of a product: its title and value (for a PDF link, the link's title and address). */
interface CharacteristicsContract {
    val title: String
    val value: String
}
