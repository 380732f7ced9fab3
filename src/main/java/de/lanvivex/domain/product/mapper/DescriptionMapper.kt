/*
 * Marker mapper interface that declares no methods beyond those of Mapper.
 */
package de.lanvivex.domain.product.mapper

import app.data.mapping.Mapper

interface DescriptionMapper : Mapper
