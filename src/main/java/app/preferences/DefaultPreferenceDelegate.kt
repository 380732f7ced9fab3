/*
 * Backs a property with an entry in the holder's storage under a fixed key. A read returns the
 * stored value, or the default when storage yields null. A write stores the value under the same
 * key, and the property name plays no part.
 */
package app.preferences

import kotlin.properties.ReadWriteProperty
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

class DefaultPreferenceDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<PreferenceHolder, T> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): T = thisRef.storage().get<T>(key) ?: defaultValue
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: T) {
        thisRef.storage().set(key, value)
    }
}
