/*
 * Wraps the tracking library. sendEvents sends one manual event per parameter map, each with the
 * same name and action, and setClientId passes the id to TrackingClient.
 */
package kmtx.dispatcher

import com.fenroza.trackingSystem.external.clientId.TrackingClient
import com.fenroza.trackingSystem.external.manual.ManualEvent

class TrackingProxy {

    fun sendEvents(
        name: String,
        action: String,
        list: List<Map<String, String?>>
    ) {
        // An empty list sends nothing.
        list.forEach { params ->
            val event = ManualEvent(name, action)
            params.forEach { (key, value) ->
                event.add(key, value)
            }
            event.send()
        }
    }

    fun setClientId(id: String) {
        TrackingClient.setClientId(id)
    }

}
