/*
 * Marker interface extending Mapper; it adds no members beyond those inherited.
 */
package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper

interface CarTypeResponseMapper : Mapper
