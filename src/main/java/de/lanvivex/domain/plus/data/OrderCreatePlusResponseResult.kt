/*
 * Carries one OrderCreatePlusResponseUI to a presenter as a PresenterResult.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

class OrderCreatePlusResponseResult(val data: OrderCreatePlusResponseUI) : PresenterResult()
