/*
 * Analytics event holding a type, source, label and index; the two nested subclasses fix the type
 * as click or view.
 */
package analytics.event

abstract class TrackingEvent(
    val eventType: String,
    val source: String,
    val label: String,
    val index: Int
) {

    class ClickEvent(source: String, label: String, index: Int) :
        TrackingEvent("click", source, label, index)

    class ViewEvent(source: String, label: String, index: Int) :
        TrackingEvent("view", source, label, index)
}
