package de.lanvivex.domain.cart.data.result

import app.core2.PresenterResult
import de.lanvivex.domain.product.data.ShortProductUi

/** Products offered with the cart's contents. */
class RelatedCartResult(val data: List<ShortProductUi>) : PresenterResult()
