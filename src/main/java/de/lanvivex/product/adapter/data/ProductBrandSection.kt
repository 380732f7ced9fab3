/*
 * Marks a brand section as a product list item with no extra state.
 */
package de.lanvivex.product.adapter.data

import de.lanvivex.core.db.models.ProductItem

class ProductBrandSection : ProductItem()
