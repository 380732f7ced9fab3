package app.domain.contract

/** One item by id, its failure kept in the Result. */
interface ItemContract {
    suspend fun fetchItem(id: Int): Result<Any?>
}
