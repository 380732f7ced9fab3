/*
 * A single shared instance of this kit names the provider "facebook"; the lazy property defers to
 * a holder object that creates it on first access.
 */
package app.facebook

import analytics.dispatch.BaseKit

/**
 * A [BaseKit] implementation that provides SDK-specific functionality.
 */
class FacebookProvider private constructor() : BaseKit() {
        private val providerName = "facebook"

        override val name: String
            get() = providerName

        private object InstanceHolder {
            val instance = FacebookProvider()
        }

        companion object {
            val instance: FacebookProvider by lazy {
                InstanceHolder.instance
            }
        }
}
