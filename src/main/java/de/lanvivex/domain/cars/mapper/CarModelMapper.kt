/*
 * Marker interface over Mapper; it declares no members beyond those it inherits.
 */
package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper

interface CarModelMapper : Mapper
