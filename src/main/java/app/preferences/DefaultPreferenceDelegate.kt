package app.preferences

import kotlin.properties.ReadWriteProperty
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

/**
 * When the storage returns null for the key, reads give defaultValue. A missing entry and a stored
 * null therefore read the same.
 */
class DefaultPreferenceDelegate(private val key: String, private val defaultValue: Any?) : ReadWriteProperty<PreferenceHolder, Any?> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Any? = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): Any? = thisRef.storage().get(key) ?: defaultValue
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) {
        thisRef.storage().set(key, value)
    }
}
