/*
 * Declares how a history response becomes a success model, which may be null, and how an API
 * exception becomes a history error.
 */
package de.lanvivex.domain.bonus.mapper

import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.bonus.data.BonusHistoryError
import de.lanvivex.domain.bonus.data.BonusHistorySuccess

import app.data.mapping.Mapper

interface BonusHistoryResultMapper : Mapper {
    fun mapSuccess(results: BonusHistoryResponse): BonusHistorySuccess?
    fun mapError(error: ApiException): BonusHistoryError
}
