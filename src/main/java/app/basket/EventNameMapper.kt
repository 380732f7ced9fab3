/*
 * Translates internal event names into the names the analytics side expects, using one exact-match
 * lookup.
 */
package app.basket

internal object EventNameMapper {
    fun toAnalyticsName(eventName: String): String {
        // Matching is exact and case-sensitive, so "screen_open" or any unlisted name becomes
        // "event". Names such as "search" pass through unchanged.
        return when (eventName) {
            "SCREEN_OPEN" -> "init"
            "authorization" -> "login"
            "search" -> "search"
            "PRODUCT_IMPRESSION" -> "impression"
            "product_add" -> "product_add"
            "product_remove" -> "product_remove"
            "order_create" -> "order_create"
            "INPUT_SELECTED" -> "form-element-focus"
            "INPUT_CHANGE" -> "form-element-change"
            "INPUT_ERROR" -> "form-element-error"
            "SUBMIT" -> "form-submit"
            "ALL_VISIBLE_INPUT" -> "form-impression"
            "APP_INSTALL" -> "app-install"
            "APP_UPDATE" -> "app-update"
            "APP_START" -> "app-start"
            "APP_STOP" -> "app-stop"
            else -> "event"
        }
    }
}
