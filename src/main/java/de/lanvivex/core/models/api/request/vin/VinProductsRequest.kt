package de.lanvivex.core.models.api.request.vin

import unnamed.DefaultRequest

/**
 * The id is required: the builder refuses to build without it.
 */
class VinProductsRequest(val id: String) : DefaultRequest() {

    companion object {

        const val TAG = "VinProductsRequest"
    }
}
