package de.lanvivex.domain.cart.data.result

import app.core2.PresenterResult

/** A cart line was added or its quantity changed. */
class UpdateCartResult : PresenterResult()
