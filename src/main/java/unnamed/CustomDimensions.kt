package unnamed

/** An event that sends custom dimensions to a kit; none unless the event adds them. */
interface CustomDimensionsProvider {
    fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> = defaultDimensions(this, kit)

    companion object {
        fun defaultDimensions(provider: CustomDimensionsProvider, kit: AnalyticsKit): MutableMap<Any, Any> = LinkedHashMap()
    }
}

/** The same for the events that name the hook customDimensions; getCustomDimensions defaults to it. */
interface CustomDimensionsEvent {
    fun customDimensions(kit: AnalyticsKit): MutableMap<Any, Any> = LinkedHashMap()
    fun getCustomDimensions(kit: AnalyticsKit): MutableMap<Any, Any> = customDimensions(kit)
    fun getCustomDimensions(kit: ScreenKit): MutableMap<Any, Any> = customDimensions(kit)
}
