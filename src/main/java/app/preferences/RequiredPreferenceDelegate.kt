/*
 * Backs a property with an entry in the holder's storage under a fixed key, for a value that must
 * already exist. A read that gets null from storage, whether the key is absent or holds null,
 * throws IllegalStateException. The property must therefore be set before its first read.
 */
package app.preferences

import kotlin.properties.ReadWriteProperty
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

class RequiredPreferenceDelegate<T>(private val key: String) : ReadWriteProperty<PreferenceHolder, T> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): T = thisRef.storage().get<T>(key)
            ?: throw IllegalStateException("Property was not found and no default was provided.")
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: T) {
        thisRef.storage().set(key, value)
    }
}
