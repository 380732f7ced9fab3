/*
 * A ProductItem subtype that adds no fields or behaviour of its own.
 */
package de.lanvivex.gmbh.adapter.data

import de.lanvivex.core.db.models.ProductItem

class ProductBrandSection : ProductItem()
