/*
 * A presenter result that carries a single UIModel as its payload.
 */
package de.lanvivex.domain.banners.data

import de.lanvivex.shared.data.UIModel

import app.core2.PresenterResult

class CartOfferResult(val data: UIModel) : PresenterResult()
