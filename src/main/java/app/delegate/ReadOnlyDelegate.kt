/*
 * Delegate contract behind a val: getValue yields the property's value.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ReadOnlyDelegate<in T, out V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
