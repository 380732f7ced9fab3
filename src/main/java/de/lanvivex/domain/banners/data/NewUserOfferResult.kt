package de.lanvivex.domain.banners.data

import de.lanvivex.base.data.UIModel

import app.core2.PresenterResult

/**
 * Carries one UIModel as a PresenterResult.
 */
class NewUserOfferResult(val data: UIModel) : PresenterResult()
