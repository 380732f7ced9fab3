/*
 * Builds VideoIncrementRequest: id starts null, so build() throws IllegalStateException unless
 * id() was called or the copy constructor supplied it.
 */
package de.lanvivex.core.models.api.request.video

class VideoIncrementRequestBuilder {
    private var id: Int? = null
    constructor() {
    }

    constructor(source: VideoIncrementRequest) {
        run {
            id = source.id
        }
    }

    private fun checkRequiredFields() {
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    fun id(id: Int): VideoIncrementRequestBuilder {
        this.id = id
        return this
    }

    fun build(): VideoIncrementRequest {
        checkRequiredFields()
        // Null was already rejected above, so !! does not throw.
        return VideoIncrementRequest(id!!)
    }
}
