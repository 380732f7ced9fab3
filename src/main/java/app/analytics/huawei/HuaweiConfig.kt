/*
 * Exposes one lazily created HuaweiConfig, named huawei, through instance; the private constructor
 * keeps other code from making more.
 */
package app.analytics.huawei

import analytics.dispatch.BaseKit

class HuaweiConfig private constructor() : BaseKit() {
    companion object {
        private val lazyInstance = lazy { DefaultHolder.default }

        val instance by lazyInstance
    }

    override val name = "huawei"

    private object DefaultHolder {
        val default = HuaweiConfig()
    }
}
