package de.lanvivex.core.models.api.request.blackfraiday

import unnamed.BaseRequest

/**
 * Declares no fields of its own beyond what BaseRequest provides.
 */
class BlackFridayPromotionRequest : BaseRequest() {
    companion object {
        const val TAG = "BlackFridayPromotionRequest"
    }
}
