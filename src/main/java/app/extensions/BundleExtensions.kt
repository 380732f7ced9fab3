package app.extensions

import android.os.Bundle

/**
 * Compare two Bundles recursively (deep comparison)
 *
 * Checks if two Bundles have identical content including nested Bundles.
 * Two null Bundles are equal; a null and a non-null Bundle are not.
 *
 * Example:
 * ```
 * val bundle1 = bundleOf("key" to "value")
 * val bundle2 = bundleOf("key" to "value")
 *
 * if (bundle1.areEqual(bundle2)) {
 *     // Bundles are identical
 * }
 *
 * // Nested Bundles support
 * val nested1 = bundleOf("nested" to bundleOf("inner" to 123))
 * val nested2 = bundleOf("nested" to bundleOf("inner" to 123))
 * if (nested1.areEqual(nested2)) {
 *     // Deep equality works
 * }
 * ```
 *
 * @param other Bundle to compare with
 * @return true if Bundles have same keys, values, and nested structures
 */
fun Bundle?.areEqual(other: Bundle?): Boolean {
    // Null checks
    if (this == null && other == null) return true
    // The first check already returned, so exactly one side is null here and the Bundles differ.
    if (this == null || other == null) return false

    // Different sizes -> not equal
    if (this.size() != other.size()) return false

    // Different keys -> not equal
    if (!this.keySet().containsAll(other.keySet())) return false

    // Check each value
    for (key in this.keySet()) {
        // Equal sizes plus containsAll mean both key sets match, so a null from other.get is a
        // stored null value.
        val value1 = this.get(key)
        val value2 = other.get(key)

        // Special handling for nested Bundles
        if (value1 is Bundle && value2 is Bundle) {
            // Nested Bundles are compared by recursion; Bundle does not override equals, so !=
            // would compare references.
            if (!value1.areEqual(value2)) return false
        } else if (value1 != value2) {
            return false
        }
    }

    return true
}


/**
 * Copies all entries of this Bundle into [map] and returns it.
 */
fun Bundle.copyInto(map: MutableMap<String, Any?> = HashMap()): MutableMap<String, Any?> {
    // Existing entries in map with the same key are overwritten; the same map instance is
    // returned.
    keySet().forEach { key -> map[key] = this[key] }
    return map
}
