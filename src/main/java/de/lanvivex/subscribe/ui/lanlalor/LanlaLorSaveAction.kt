/*
 * Sends the view model's product number, price, target price and price-drop values and limits to
 * its analytics tracker in one `trackLanlaLor` call.
 */
package de.lanvivex.subscribe.ui.lanlalor

class LanlaLorSaveAction(private val owner: LanlaLorViewModel) {
    operator fun invoke() {
        owner.analytics.trackLanlaLor(
            productNumber = owner.productNumber,
            targetPrice = owner.targetPrice,
            price = owner.price,
            priceDrop = owner.priceDrop,
            priceDropTimeLimit = owner.priceDropTimeLimit,
            priceDropCountLimit = owner.priceDropCountLimit,
            priceDropCount = owner.priceDropCount
        )
    }
}
