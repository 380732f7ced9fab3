/*
 * Marker mapper type that adds no members beyond those inherited from Mapper.
 */
package de.lanvivex.product.mapper.carriers

import app.data.mapping.Mapper

interface ProductUiToProductBlockCarriersUiModelMapper : Mapper
