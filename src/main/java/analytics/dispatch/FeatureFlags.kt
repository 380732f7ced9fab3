/*
 * Holds running and enabled state plus two insertion-ordered flag maps; enabled is volatile so
 * that reads see writes from other threads.
 */
package analytics.dispatch

abstract class FeatureFlags {
    abstract fun isRunning(): Boolean

    abstract fun setRunning(running: Boolean)

    @Volatile
    var enabled: Boolean = true

    @JvmField
    var running: Boolean = true
    val enabledFlags: BooleanMap = BooleanMap()
    val disabledFlags: BooleanMap = BooleanMap()

    class BooleanMap : LinkedHashMap<Any, Boolean>() {
        // A missing key does not count as false.
        fun isFalse(key: Any): Boolean {
            return get(key) == false
        }
    }
}
