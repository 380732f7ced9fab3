package app.opened

import app.eventsource.EventSource
import org.json.JSONObject

/** Hands the data of the app-open response to the app's event stream (A/B cases ride on it). */
object OpenedDataHandler {
    fun handle(data: JSONObject) = EventSource.send(data)
}
