package de.lanvivex.domain.vin.mapper

import unnamed.Mapper

/**
 * Marker interface that adds no members beyond those of Mapper.
 */
interface ProductItemMapper : Mapper
