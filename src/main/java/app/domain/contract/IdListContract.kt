package app.domain.contract

import app.domain.result.IdListResult

/** The grouped models for an id, a failure given as an IdListResult.Error. */
interface IdListContract {
    suspend fun fetchIdList(id: Int): IdListResult
}
