/*
 * Wraps a list of forced A/B test records as a DefaultResponse.
 */
package de.lanvivex.core.models.api.response.abtests

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.abtests.ForcedABTestRecord

data class GetForceAppliedABTestsResponse(val records: List<ForcedABTestRecord>) : DefaultResponse() {
    /**
     * Hands back the stored list itself, not a copy.
     */
    override fun getResponse(): List<ForcedABTestRecord> {
        return records
    }
}
