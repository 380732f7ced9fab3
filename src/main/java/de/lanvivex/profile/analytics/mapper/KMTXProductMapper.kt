package de.lanvivex.profile.analytics.mapper

import app.data.mapping.Mapper

/**
 * Marker interface that adds no members of its own to Mapper.
 */
interface KMTXProductMapper: Mapper
