/*
 * Gives the analytics kits one interface for querying an event. The ScreenKit and AnalyticsKit
 * overloads let one event answer differently for each type of kit.
 */
package unnamed

/**
 * An event as the analytics kits read it. Every hook has a default (no name, no params, every kit),
 * so an event overrides only the hooks under the names it uses.
 */
interface AnalyticsEvent {
    fun eventName(kit: ScreenKit): String? = null
    fun eventName(kit: AnalyticsKit): String? = null
    fun getEventName(kit: ScreenKit): String? = null
    fun getEventName(kit: AnalyticsKit): String? = null
    fun name(kit: AnalyticsKit): String? = null
    fun label(kit: ScreenKit): String? = null
    /**
     * Each map default builds a new LinkedHashMap on every call, so a caller can add entries
     * without them carrying over into the next call, and the entries keep their insertion order.
     */
    fun buildParams(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
    fun eventParams(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
    fun params(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
    fun params(kit: AnalyticsKit): MutableMap<String, Any> = LinkedHashMap()
    fun getParams(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
    fun getParams(kit: AnalyticsKit): MutableMap<String, Any> = LinkedHashMap()
    fun getParameters(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
    fun parameters(kit: AnalyticsKit): MutableMap<String, Any> = LinkedHashMap()
    fun getAttributes(kit: AnalyticsKit): MutableMap<String, Any> = LinkedHashMap()
    fun stringParams(kit: ScreenKit): MutableMap<String, Any?> = LinkedHashMap()
    fun intParams(kit: ScreenKit): MutableMap<Any, Any?> = LinkedHashMap()
    fun firebaseParams(kit: ScreenKit): MutableMap<Any, Any> = LinkedHashMap()
    fun getIdParams(kit: ScreenKit): MutableMap<Any, Any> = LinkedHashMap()
    /**
     * The list defaults are empty, so an event that overrides none of them names no kit to include
     * or exclude.
     */
    fun includedKits(): List<ScreenKit> = emptyList()
    fun excludedKits(): List<ScreenKit> = emptyList()
    /**
     * These two return null rather than an empty list, so a reader must handle null apart from the
     * empty lists above.
     */
    fun getIncludedKits(): List<ScreenKit>? = null
    fun getExcludedKits(): List<ScreenKit>? = null
    fun getKits(): MutableList<ScreenKit> = ArrayList()
    fun getIgnoredKits(): MutableList<ScreenKit> = ArrayList()
    fun enabledKits(): List<AnalyticsKit> = emptyList()
    fun disabledKits(): List<AnalyticsKit> = emptyList()
    /**
     * All five checks default to true, so an event goes to every kit until it overrides the check
     * that kit reads.
     */
    fun supportsKit(kit: ScreenKit): Boolean = true
    fun accepts(kit: ScreenKit): Boolean = true
    fun shouldSend(kit: ScreenKit): Boolean = true
    fun isEnabledFor(kit: ScreenKit): Boolean = true
    fun isEnabled(kit: AnalyticsKit): Boolean = true
}
