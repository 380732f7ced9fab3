/*
 * Returns the string's standard hash code, which is equal for equal strings.
 */
package app.mappers

class StringHasher {
    fun hashOf(generator: String): Int {
        return generator.hashCode()
    }
}
