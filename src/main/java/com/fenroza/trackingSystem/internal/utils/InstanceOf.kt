/*
 * True when the receiver's class or any superclass has exactly this name; interfaces are not
 * checked.
 */
package com.fenroza.trackingSystem.internal.utils

internal fun Any.instanceOf(className: String): Boolean {
    try {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            if (cls.name == className) {
                return true
            }
            cls = cls.superclass
        }
    } catch (_: Exception) {
    }
    return false
}
