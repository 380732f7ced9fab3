/*
 * Exposes the main and disabled parameter lists of a ConfigData instance that is fetched only on
 * first use.
 */
package app.config5

import app.config.ConfigData

object ConfigLookup {
    /**
     * NONE mode has no locking, so the first access must come from one thread.
     */
    private val configLazy = lazy(LazyThreadSafetyMode.NONE) { ConfigData.getInstance() }

    @JvmStatic
    fun getMainParamsList() = getConfig().getMainParams()

    @JvmStatic
    fun getDisabledParamsList() = getConfig().getDisabledParams()

    fun getConfig() = configLazy.value

}
