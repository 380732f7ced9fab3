/*
 * Marker mapper type that declares nothing beyond what Mapper already provides.
 */
package de.lanvivex.product.mapper.video

import app.data.mapping.Mapper

interface ProductUiToRalneDexUiModelMapper : Mapper
