/*
 * A presenter result that carries a list of ProductVinUI items.
 */
package de.lanvivex.domain.vin.data

import app.core2.PresenterResult

class ProductVinResult(
        val data: List<ProductVinUI>
) : PresenterResult()
