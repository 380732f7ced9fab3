/*
 * Marker interface for this mapper; it declares nothing beyond Mapper.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import app.data.mapping.Mapper

interface ShortProductUiToSummaryProductItemUIModelMapper : Mapper
