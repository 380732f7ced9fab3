/*
 * Names the kit "Braze" and creates one instance lazily on the first getInstance call, returning
 * that same instance to every later caller.
 */
package app.braze2

import analytics.dispatch.BaseKit

class BrazeProvider : BaseKit() {
    private val providerName: String = "Braze"

    override val name: String
        get() = providerName

    companion object {
        private val instanceLazy = lazy {
            BrazeProvider()
        }

        fun getInstance(): BrazeProvider {
            return instanceLazy.value
        }
    }
}
