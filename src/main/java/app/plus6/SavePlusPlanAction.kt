/*
 * Response strategy that turns a current-plan response into a stored plus record linked to the
 * current customer's id.
 */
package app.plus6

import app.dto.PlusActiveDTO
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class SavePlusPlanAction : StorageAccessor(), ResponseStrategy {
    override suspend fun execute(response: DefaultResponse) {
        (response as LanvivexPlusCurrentPlanResponse).let {
            // Builds the record from the plan's name and canceled flag plus the id from customer
            // storage; the cast above throws ClassCastException for any other response type.
            val plusActive = PlusActiveDTO(
                planName = it.data.name,
                userId = storage.customer().getCurrentIdByUser(),
                isCanceled = it.data.isCanceled
            )
            storage.plus().save(plusActive)
        }
    }

    /**
     * Same non-null check on the response field as the clearing action.
     */
    override fun isNotEmpty(response: DefaultResponse) = response.response != null
}
