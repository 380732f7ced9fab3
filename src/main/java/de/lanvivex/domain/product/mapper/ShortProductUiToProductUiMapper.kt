/*
 * Mapper interface that declares no methods of its own beyond Mapper.
 */
package de.lanvivex.domain.product.mapper

import app.data.mapping.Mapper

interface ShortProductUiToProductUiMapper : Mapper
