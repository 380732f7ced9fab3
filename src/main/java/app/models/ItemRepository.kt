package app.models

import app.api2.ApiResult

/**
 * The remote source behind the item sources: one item by id (the raw API result, which the
 * sources turn into a Result) and the item list.
 */
interface ItemRepository {

    suspend fun fetchItem(id: Int): ApiResult<Any?>

    suspend fun fetchItemList(): Result<Any?>
}
