package de.lanvivex.domain.cars.mapper

import unnamed.Mapper

/**
 * Declares nothing beyond Mapper; the separate type is its whole contribution.
 */
interface CarModelMapper : Mapper
