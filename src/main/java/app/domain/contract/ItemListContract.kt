package app.domain.contract

import app.domain.result.ItemListResult

/** The item list, a failure given as an ItemListResult.Error. */
interface ItemListContract {
    suspend fun fetchItemList(): ItemListResult
}
