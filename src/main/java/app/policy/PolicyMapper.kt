/*
 * Maps a dimensions response to a FilterList. Each item whose alias names a known policy becomes
 * that policy's filter item; other items are dropped.
 */
package app.policy

import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import app.policy.rules.PolicyProvider
import model.filter.FilterList

class PolicyMapper(policyProvider: PolicyProvider) {

    /**
     * associateBy keeps the last policy for a repeated alias.
     */
    private val policiesByAlias = policyProvider.getPolicies().associateBy { it.alias }

    fun toDiscounts(payload: TyresDimensionsResponse): FilterList {
        return payload.dimensions
            .mapNotNull { policyPayloadItem ->
                policiesByAlias[policyPayloadItem.alias]?.toFilterItem(policyPayloadItem)
            }
            .let(::FilterList)
    }
}
