package app.models

interface ModelListSource {

    /**
     * Both fetches give a Result: the groups on success, the failure otherwise.
     */
    suspend fun fetchTopModels(
        size: Int
    ): Result<List<ModelGroup>>

    suspend fun fetchOtherModels(
        page: Int,
        size: Int,
    ): Result<List<TypeGroup>>

    data class ModelGroup(
        val title: String,
        val models: List<Any>
    )

    data class ManufacturerPayload(
        val top: List<Any>,
        val others: List<Any>
    )

    data class TypeGroup(
        val title: String,
        val types: List<Any>
    )
}
