/*
 * Backs a nullable property with an entry in the holder's storage under a fixed key, with no
 * default. A read returns null when storage has nothing. A write hands the value, null included,
 * to storage as it is.
 */
package app.preferences

import kotlin.properties.ReadWriteProperty
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

class StringPreferenceDelegate<T>(private val key: String) : ReadWriteProperty<PreferenceHolder, T?> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): T? = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: T?) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): T? = thisRef.storage().get<T>(key)
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: T?) {
        thisRef.storage().set(key, value)
    }
}
