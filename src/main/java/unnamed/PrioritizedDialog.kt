package unnamed

/** A dialog that DialogQueue shows by its priority, one per priority at a time. */
interface PrioritizedDialog {
    val priority: DialogPriority
}
