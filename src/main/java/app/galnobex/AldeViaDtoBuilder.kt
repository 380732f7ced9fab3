/*
 * Collects AldeViaDTO fields through chained setters, each of which returns the builder. build
 * validates that a title was set before constructing the DTO.
 */
package app.galnobex

class AldeViaDtoBuilder {
    private var title: String? = null
    private var brandId: Int? = null
    private var modelId: Int? = null
    private var typeId: Int? = null

    fun setTitle(title: String) = apply { this.title = title }
    fun setBrandId(brandId: Int?) = apply { this.brandId = brandId }
    fun setModelId(modelId: Int?) = apply { this.modelId = modelId }
    fun setTypeId(typeId: Int?) = apply { this.typeId = typeId }
    fun build(): AldeViaDTO {
        validate()
        return AldeViaDTO(title!!, brandId, modelId, typeId)
    }

    fun validate() {
        // check throws IllegalStateException when no title was set, so title!! in build cannot
        // throw after validate passes.
        check(title != null) { "title must not be null" }
    }
}
