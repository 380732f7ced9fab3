package de.lanvivex.domain.cars.data

/**
 * An entry of the car picker lists (headers and entries), shown by its title.
 */
interface SelectableItem {
    val visibleTitle: String
}
