/*
 * Marker mapper type with no members of its own beyond those of Mapper.
 */
package de.lanvivex.product.mapper.video

import app.data.mapping.Mapper

interface ProductUiToVideoPreviewUiModelMapper : Mapper
