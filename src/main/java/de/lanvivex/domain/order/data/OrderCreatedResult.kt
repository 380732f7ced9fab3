/*
 * Wraps one OrderCreateUI so it can be passed on as a presenter result.
 */
package de.lanvivex.domain.order.data

import app.core2.PresenterResult

class OrderCreatedResult(
    val data: OrderCreateUI
) : PresenterResult()
