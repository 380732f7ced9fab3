package de.lanvivex.base.analytics.event.rate.app

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.CategoryKit
import unnamed.ExtraParamsEvent
import unnamed.ScreenKit
import java.util.Locale

/**
 * Builds its category-kit params through the onCategoryKit hook rather than buildParams, with a
 * fixed event name.
 */
class RateAppEvent(
    private val actionType: RateAppAction
) : BaseCustomEvent(),
    ExtraParamsEvent {
    override fun getEventName(kit: ScreenKit) = "RateApp"

    override fun onCategoryKit(
        kit: CategoryKit,
        params: MutableMap<String, Any>
    ) {
        params.apply {
            put("category", "App_review")
            // Lowercasing under Locale.ENGLISH keeps the result independent of the device locale.
            // For example, a constant named FOO_BAR becomes "foo_bar".
            put("action", actionType.name.lowercase(Locale.ENGLISH))
            put("label", kit.currentScreen())
        }
    }
}
