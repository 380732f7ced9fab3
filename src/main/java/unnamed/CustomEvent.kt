package unnamed

/** A custom (KMTX) event whose name a rating event passes on as "event_name". */
interface CustomEvent {
    fun eventName(): String
}
