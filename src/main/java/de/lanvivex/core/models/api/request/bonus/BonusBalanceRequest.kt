/*
 * Holds an ApiVersion, V6 by default, marked @Transient so its JVM field is transient and
 * serializers that skip transient fields leave it out.
 */
package de.lanvivex.core.models.api.request.bonus

import core.mapping.MapConvertible
import de.lanvivex.core.models.api.request.ApiVersion

class BonusBalanceRequest(
    @Transient val version: ApiVersion = ApiVersion.V6
) : MapConvertible() {

    companion object {
        const val TAG = "BonusBalanceRequest"
    }
}
