package app.bundle

/**
 * Writes a navigation argument of type T as the string that goes into a route, and reads it back.
 */
interface TypeSerializer<T> {
    fun serialize(value: T): String

    fun parse(routeStr: String): T
}
