package app.analytics.huawei

import analytics.dispatch.BaseKit
import lib.mapper.ConfigProvider

class HuaweiConfig private constructor() : BaseKit(), ConfigProvider {
    companion object {
        /**
         * The holder builds the config on the first read of instance.
         */
        private val lazyInstance = lazy { DefaultHolder.default }

        val instance by lazyInstance
    }

    override val name = "huawei"

    private object DefaultHolder {
        val default = HuaweiConfig()
    }
}
