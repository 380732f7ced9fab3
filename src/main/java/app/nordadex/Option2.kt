/*
 * Defines the options the selector groups offer. Every option has an id, a display title and a
 * selected flag. Only the season option also carries an image URL.
 */
package app.nordadex

sealed interface Option2 {
    val id: String
    val title: String
    val isSelected: Boolean

    data class Vehicle(
        override val id: String,
        override val title: String,
        override val isSelected: Boolean
    ) : Option2

    data class Season(
        override val id: String,
        override val title: String,
        override val isSelected: Boolean,
        val imageUrl: String
    ) : Option2

    data class Tyre(
        override val id: String,
        override val title: String,
        override val isSelected: Boolean
    ) : Option2

}
