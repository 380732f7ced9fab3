package de.lanvivex.domain.cars.mapper

import unnamed.Mapper

/**
 * Adds no members to Mapper; only the distinct type sets it apart.
 */
interface CarManufacturerMapper : Mapper
