/*
 * Adds nothing to ProductClickHandler; SimilarProductsFragment passes one to its list adapter.
 */
package de.lanvivex.product.ui.fragment.similar.product

import unnamed.ProductClickHandler

internal class ProductClickConfig: ProductClickHandler()
