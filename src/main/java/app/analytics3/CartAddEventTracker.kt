package app.analytics3

import analytics.dispatch.AnalyticsKit
import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Класс для трекинга добавления нескольких товаров. Сначала создает внутренние трекеры
 * для каждого действия, потом параметры каждого товара добавляет под его индексом
 *
 * Example:
 * {
 *  0: {...}
 *  1: {...}
 * }
 */
class CartAddEventTracker(private val cartAddActions: List<CartAddAction>) : TrackingEventBase() {

    override fun getEventName(kmtxProvider: AnalyticsKit): String {
        return "LIST_CUSTOM_EVENTS"
    }

    override fun addScreenParams(kit: KmtxProvider, screenParams: MutableMap<String, Any>) {
        // Each action's params nest under its index as a string key; two actions give "0" and "1",
        // and an empty list adds nothing.
        cartAddActions.map { action -> CartAddTracker(action) }.forEachIndexed { i, tracker ->
            val trackData = mutableMapOf<String, Any>()
            tracker.addScreenParams(kit, trackData)
            // Set after the inner tracker runs, so this value replaces any list_event_type that
            // tracker wrote.
            trackData.put("list_event_type", "product_add")
            screenParams.put(i.toString(), trackData)
        }
    }

}
