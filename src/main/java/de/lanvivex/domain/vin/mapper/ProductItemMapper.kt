/*
 * Declares a Mapper subtype for product items that adds no members of its own.
 */
package de.lanvivex.domain.vin.mapper

import app.data.mapping.Mapper

interface ProductItemMapper : Mapper
