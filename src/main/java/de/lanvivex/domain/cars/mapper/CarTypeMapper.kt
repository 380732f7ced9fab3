/*
 * Marker interface over Mapper with no members of its own declared here.
 */
package de.lanvivex.domain.cars.mapper

import app.data.mapping.Mapper

interface CarTypeMapper : Mapper
