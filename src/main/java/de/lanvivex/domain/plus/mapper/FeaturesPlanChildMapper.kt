/*
 * Marker interface that adds no members of its own to Mapper.
 */
package de.lanvivex.domain.plus.mapper

import app.data.mapping.Mapper

interface FeaturesPlanChildMapper : Mapper
