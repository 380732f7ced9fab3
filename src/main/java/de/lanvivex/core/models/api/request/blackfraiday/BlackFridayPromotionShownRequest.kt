package de.lanvivex.core.models.api.request.blackfraiday

import unnamed.BaseRequest

/**
 * isShown has no default, so every instance must state it explicitly.
 */
class BlackFridayPromotionShownRequest(
    val isShown: Boolean
) : BaseRequest() {
    companion object {
        const val TAG = "BlackFridayPromotionShownRequest"
    }
}
