/*
 * Immutable request holding an optional address id; the private constructor forces creation
 * through newBuilder and Builder.build.
 */
package de.lanvivex.core.models.api.request

class PaymentPlusRequest private constructor(builder: Builder) {
    val addressId: String?

    init {
        // Copied once at construction, so later builder changes leave already built requests
        // untouched; stays null if the setter was never called.
        addressId = builder.addressId
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    class Builder {
        internal var addressId: String? = null

        fun addressId(addressId: String): Builder {
            this.addressId = addressId
            return this
        }

        fun build(): PaymentPlusRequest {
            return PaymentPlusRequest(this)
        }
    }
}
