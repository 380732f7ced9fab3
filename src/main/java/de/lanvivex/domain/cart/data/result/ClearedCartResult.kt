package de.lanvivex.domain.cart.data.result

import app.core2.PresenterResult

/** The cart was emptied. */
class ClearedCartResult : PresenterResult()
