package de.lanvivex.domain.cars.mapper

import unnamed.Mapper

/**
 * Empty extension of Mapper, kept apart from CarTypeMapper as its own type.
 */
interface CarTypeResponseMapper : Mapper
