/*
 * Holds one shared kit named "kmtx_sdk", created on the first getInstance call; the default lazy
 * is synchronized, so concurrent first calls still create one instance.
 */
package kmtx.dispatcher

import analytics.dispatch.BaseKit

class KmtxSdkInstanceProvider : BaseKit() {

    companion object {

        private val lazyInstance = lazy { createInstance() }

        private fun createInstance(): KmtxSdkInstanceProvider = KmtxSdkInstanceProvider()

        fun getInstance(): KmtxSdkInstanceProvider {
            return lazyInstance.value
        }
    }

    override val name = "kmtx_sdk"
}
