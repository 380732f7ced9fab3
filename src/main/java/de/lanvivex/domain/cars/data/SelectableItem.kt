package de.lanvivex.domain.cars.data

/**
 * Marker with no members; all the car picker UI models implement it.
 */
interface SelectableItem
