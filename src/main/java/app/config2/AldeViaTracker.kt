/*
 * Sends the tyre selector's analytics events and stores each car's last selection in shared
 * preferences. The choice, kind, search and recommendation events all go through send, which
 * builds a named ScreenInfo2 with car_id, the selection when given, and any extra string pairs.
 * Screen opening and errors go to the controller without params. saveCarRecord writes one key per
 * field, named by car id, in a single edit.
 */
package app.config2

import analytics5.AnalyticsController
import android.content.SharedPreferences
import app.save.CarSave
import app.screen.ScreenInfo2
import tyre.sizes.CarFilter

/**
 * The tyre selector's Tracker: each choice goes to the analytics controller as a named event with
 * the car and the selection kind as params; the car's saved selection is kept in the given
 * preferences, one set of keys per car id.
 */
class AldeViaTracker(
    private val analytics: AnalyticsController,
    private val preferences: SharedPreferences,
) : Tracker {

    override fun onScreenOpened() {
        analytics.trackScreen(ScreenInfo2("tyre_selector"))
    }

    override fun trackEvent(carId: Long, selection: String, field: String, value: String) {
        send("tyre_selector_choice", carId, selection, "field" to field, "value" to value)
    }

    override fun trackSelectionKind(carId: Long, selection: String) {
        send("tyre_selector_mode", carId, selection)
    }

    override fun trackSearch(carId: Long, selection: String) {
        send("tyre_selector_search", carId, selection)
    }

    override fun trackRecommendations(carId: Long, content: CarFilter.Content) {
        // With no selection passed, the event gets no selection param. The count is the number of
        // size groups, not sizes.
        send(
            "tyre_selector_recommendations", carId, null,
            "size" to content.selectedSize.title,
            "count" to content.groups.size.toString(),
        )
    }

    override fun reportError() {
        analytics.sendEvent(ScreenInfo2("tyre_selector_error"))
    }

    override suspend fun saveCarRecord(carId: Long, carSave: CarSave) {
        val editor = preferences.edit()
            .putString(key(carId, "vehicle"), carSave.vehicleId)
            .putString(key(carId, "season"), carSave.seasonId)
        // The other kind's keys are removed, so the stored record keeps only the chosen kind's
        // fields.
        when (val selection = carSave.selection) {
            is CarSave.Selection.BySize -> editor
                .putString(key(carId, "kind"), "BySize")
                .putString(key(carId, "width"), selection.width)
                .putString(key(carId, "height"), selection.height)
                .putString(key(carId, "diameter"), selection.diameter)
                .remove(key(carId, "size"))
            is CarSave.Selection.ByCar -> editor
                .putString(key(carId, "kind"), "ByCar")
                .putString(key(carId, "size"), selection.size)
                .remove(key(carId, "width"))
                .remove(key(carId, "height"))
                .remove(key(carId, "diameter"))
        }
        // apply writes in the background, so nothing here waits for the disk.
        editor.apply()
    }

    private fun send(name: String, carId: Long, selection: String?, vararg extra: Pair<String, String>) {
        val event = ScreenInfo2(name)
        event.params["car_id"] = carId
        // A null selection leaves the key out rather than storing a null.
        selection?.let { event.params["selection"] = it }
        extra.forEach { (key, value) -> event.params[key] = value }
        analytics.sendEvent(event)
    }

    /**
     * Car 42 and field "width" give "tyre_selector_42_width".
     */
    private fun key(carId: Long, field: String) = "tyre_selector_${carId}_$field"
}
