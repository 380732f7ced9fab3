/*
 * A PresenterResult that exposes a mutable ArrayList of ProductItem through a property that cannot
 * be reassigned.
 */
package de.lanvivex.domain.similar.data

import de.lanvivex.core.db.models.ProductItem

import java.util.ArrayList

import app.core2.PresenterResult

class SimilarProductsResult(val similarProducts: ArrayList<ProductItem>) : PresenterResult()
