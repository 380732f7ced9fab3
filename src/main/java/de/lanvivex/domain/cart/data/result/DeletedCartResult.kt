package de.lanvivex.domain.cart.data.result

import app.core2.PresenterResult

/** Cart lines were removed. */
class DeletedCartResult : PresenterResult()
