package app.utils

/** Names a tracked event by its number, for the reports of ErrorReporter. */
class ResourceNameProvider {
    fun provide(id: Int): String = "event_$id"
}
