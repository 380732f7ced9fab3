/*
 * Supplies per-kit analytics attributes, adding the stored email only when the kit is a
 * BrazeProvider; every other kit gets the inherited map unchanged.
 */
package app.tracking7

import analytics.dispatch.AnalyticsKit
import app.braze2.BrazeProvider
import kit.KitFlagMapProvider

/**
 * Email пользователя попадает в следующий список адаптеров
 * Braze
 */
class EmailTrackingAttributes(
    private val email: String
) : KitFlagMapProvider {

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // Starts from the interface's default getFlagMap result, so Braze gets those entries plus
        // email.
        val map: MutableMap<String, Any> = super.getFlagMap(kit); when (kit) {
            is BrazeProvider -> {
                map["email"] = this.email
            }
        }
        return map
    }
}
