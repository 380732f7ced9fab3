package app.models

interface ModelListSource {

    /**
     * Both fetches return untyped, nullable results, so callers must check and cast them.
     */
    suspend fun fetchTopModels(
        manufacturerId: Int
    ): Any?

    suspend fun fetchOtherModels(
        manufacturerId: Int,
        page: Int,
    ): Any?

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
