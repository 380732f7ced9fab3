/*
 * Declares a mapper type that adds no methods beyond those of Mapper.
 */
package de.lanvivex.domain.beldelix.mapper

import app.data.mapping.Mapper

interface NewUserOfferBeldeLixInfoResponseMapper : Mapper
