/*
 * Treats push data as tracking when the map is empty, when content-available is "true" in any
 * case, or when the af-uinstall-tracking key is present.
 */
package push.filter

interface PushDataFilter {
    fun isTrackingPush(messageData: Map<String, Any?>): Boolean {
        return messageData.isEmpty() || (messageData["content-available"] as String?)?.toBoolean() ?: false || messageData.containsKey(
            "af-uinstall-tracking")
    }

    companion object
}
