/*
 * Mutable result of one parsed link; the parser overwrites type, guest flag, plan and params.
 */
package de.lanvivex.deeplink

import androidx.annotation.Keep

@Keep
data class UrlParseResult(
    var type: String = "",
    var url: String = "",
    var params: UrlParams? = null,
    var carId: Int = 0,
    var modelId: Int = 0,
    var isGuest: Boolean = true,
    var currentPlusPlan: String = ""
)
