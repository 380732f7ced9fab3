package de.lanvivex.domain.cars.mapper

import unnamed.Mapper

/**
 * Empty extension of Mapper, kept apart from CarModelMapper as its own type.
 */
interface CarModelResponseMapper : Mapper
