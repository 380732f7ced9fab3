package builder

/** The mutable copy of a UI state: changed in place, then built back into a new state. */
interface ModelBuilder<T> {
    fun build(): T
}
