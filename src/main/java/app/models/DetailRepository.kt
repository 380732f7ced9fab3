package app.models

/** One model's detail, its failure kept in the Result. */
interface DetailRepository {
    suspend fun fetchDetail(): Result<Any?>
}
