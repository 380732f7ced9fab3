/*
 * Builds a request that is itself a string-keyed map. safeOrder records "1" or "0", and init puts
 * that value under "securityDelivery" only when safeOrder was called, so an unconfigured builder
 * yields an empty map.
 */
package de.lanvivex.core.models.api.request

class CartRequest private constructor(builder: Builder) :
    HashMap<String, Any>() {
    class Builder internal constructor() {
        internal var securityDelivery: String? = null

        fun safeOrder(safeOrder: Boolean): Builder {
            securityDelivery = if (safeOrder) "1" else "0"
            return this
        }

        fun build(): CartRequest {
            return CartRequest(this)
        }
    }

    companion object {
        private const val SAFE_ORDER = "securityDelivery"

        @JvmStatic
        fun newCartRequest(): Builder {
            return Builder()
        }
    }

    init {
        builder.securityDelivery?.run {
            put(SAFE_ORDER, this)
        }
    }
}
