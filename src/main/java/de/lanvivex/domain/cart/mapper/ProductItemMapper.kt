/*
 * Declares a mapper type that adds no members to Mapper.
 */
package de.lanvivex.domain.cart.mapper

import app.data.mapping.Mapper

interface ProductItemMapper : Mapper
