package unnamed

/**
 * An event sent to the tracking kits: its name and params for a kit. The defaults give no name and
 * an empty map, so an event overrides only the forms it uses.
 */
interface TrackingEvent {
    fun getEventName(kit: AnalyticsKit): String? = null
    fun getEventName(kit: ScreenKit): String? = null
    fun eventName(kit: AnalyticsKit): String? = null
    fun buildParams(kit: AnalyticsKit): MutableMap<String, Any?> = LinkedHashMap()
    fun getParams(kit: ScreenKit): MutableMap<String, Any> = LinkedHashMap()
}
