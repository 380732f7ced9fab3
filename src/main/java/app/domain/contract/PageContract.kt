package app.domain.contract

import app.domain.result.PageResult

/** One page of grouped models, a failure given as a PageResult.Error. */
interface PageContract {
    suspend fun fetchPage(page: Int, size: Int): PageResult
}
