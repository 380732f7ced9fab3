package app.policy

import app.policy.payload.PolicyPayload
import app.policy.rules.PolicyProvider
import model.filter.FilterList

internal class PolicyMapper(policyProvider: PolicyProvider) {

    /**
     * Policies sharing an alias collapse to the last one listed.
     */
    private val policiesByAlias = policyProvider.getPolicies().associateBy { it.alias }

    /**
     * Items with no matching policy, or a null filter item, are dropped.
     */
    fun toDiscounts(payload: PolicyPayload): FilterList {
        return payload.items
            .mapNotNull { policyPayloadItem ->
                policiesByAlias[policyPayloadItem.alias]?.toFilterItem(policyPayloadItem)
            }
            .let(::FilterList)
    }
}
