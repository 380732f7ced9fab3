/*
 * Collects id, carId and gaId through chainable setters, optionally seeded from an existing
 * request. build then checks the two required values and creates a GarteNiaRequest.
 */
package de.lanvivex.core.models.api.request.alternative

class GarteNiaRequestBuilder() {
    private var carId: Int? = null
    private var id: Long? = null
    private var gaId: String? = null

    /**
     * Copying an existing request lets a caller change one field and rebuild it.
     */
    constructor(source: GarteNiaRequest) : this() {
        this.carId = source.carId
        this.id = source.id
        this.gaId = source.gaId
    }

    fun carId(carId: Int): GarteNiaRequestBuilder {
        this.carId = carId

        return this
    }

    fun id(id: Long): GarteNiaRequestBuilder {
        this.id = id

        return this
    }

    /**
     * Accepts null, so a gaId that was set or copied earlier can be cleared.
     */
    fun gaId(gaId: String?): GarteNiaRequestBuilder {
        this.gaId = gaId

        return this
    }

    /**
     * Throws IllegalStateException unless id and carId have both been set. gaId is optional and
     * may stay null.
     */
    fun build(): GarteNiaRequest {
        checkRequiredFields()

        return GarteNiaRequest(
            id!!,
            carId!!,
            gaId
        )
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
        if (carId == null) {
            throw IllegalStateException("carId must not be null")
        }
    }
}
