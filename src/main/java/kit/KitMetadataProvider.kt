/*
 * Requires an event name for each kit, and its flags default to a new empty map.
 */
package kit

import analytics.dispatch.AnalyticsKit

interface KitMetadataProvider : KitListProvider {
    fun getEventName(kit: AnalyticsKit): String

    fun getFlags(kit: AnalyticsKit): Map<String, Any> = LinkedHashMap()
}
