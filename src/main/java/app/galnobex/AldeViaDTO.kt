/*
 * An immutable value holding a required title and three optional integer ids.
 */
package app.galnobex

data class AldeViaDTO(
    val title: String,
    val brandId: Int?,
    val modelId: Int?,
    val typeId: Int?,
) {
    override fun toString() = "AldeViaDTO(title=$title, brandId=$brandId, modelId=$modelId, typeId=$typeId)"
}
