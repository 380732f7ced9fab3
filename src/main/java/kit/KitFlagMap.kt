package kit

/**
 * The user attributes an event gives a kit: mutable, so an event can add its own to the base map.
 */
typealias KitFlagMap = MutableMap<String, Any>
