package app.tracking

/** Names the mark of a tracked piece of work by its number, for ErrorReporter. */
class ResourceNameProvider {
    fun keyFor(id: Int): String = "work_$id"
}
