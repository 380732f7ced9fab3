package app.preferences

import kotlin.properties.ReadWriteProperty
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

/**
 * The constructor key, not the property name, selects the stored entry. Reads return whatever the
 * storage holds, including null.
 */
class StringPreferenceDelegate(private val key: String) : ReadWriteProperty<PreferenceHolder, Any?> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Any? = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): Any? = thisRef.storage().get(key)
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) {
        thisRef.storage().set(key, value)
    }
}
