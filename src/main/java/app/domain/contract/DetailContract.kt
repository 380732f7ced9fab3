package app.domain.contract

import app.domain.result.DetailResult

/** The detail, a failure given as a DetailResult.Error. */
interface DetailContract {
    suspend fun fetchDetail(): DetailResult
}
