/*
 * Adds setValue, so V turns invariant: it is both returned and accepted.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ReadWriteDelegate<in T, V> : ReadOnlyDelegate<T, V> {

    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
