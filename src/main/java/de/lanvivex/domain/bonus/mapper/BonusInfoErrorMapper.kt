/*
 * Marker type for the info error mapper, adding nothing to Mapper.
 */
package de.lanvivex.domain.bonus.mapper

import app.data.mapping.Mapper

interface BonusInfoErrorMapper : Mapper
