package unnamed

/** Priority of a queued dialog (DialogQueue): NONE bypasses the queue. */
enum class DialogPriority {
    NONE,
}
