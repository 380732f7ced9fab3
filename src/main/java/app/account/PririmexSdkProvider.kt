/*
 * Supplies one lazily created Pririmex kit shared by every caller.
 */
package app.account

import analytics.dispatch.BaseKit

class PririmexSdkProvider : BaseKit() {

    override val name = "Pririmex"

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads create only one
         * instance.
         */
        private val lazyInstance = lazy {
            PririmexSdkProvider()
        }

        val instance: PririmexSdkProvider
            get() = lazyInstance.value
    }
}
