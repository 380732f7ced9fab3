package app.preferences

import app.delegate.e_2
import prefs.PreferenceHolder
import kotlin.reflect.KProperty

/**
 * The constructor key, not the property name, selects the stored entry. Reads return whatever the
 * storage holds, including null.
 */
class StringPreferenceDelegate(private val key: String) : e_2<PreferenceHolder, Any?> {
    override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): Any? = read(thisRef, property)
    override fun setValue(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) = write(thisRef, property, value)

    private fun read(thisRef: PreferenceHolder, property: KProperty<*>): Any? = thisRef.storage().get(key)
    private fun write(thisRef: PreferenceHolder, property: KProperty<*>, value: Any?) {
        thisRef.storage().set(key, value)
    }
}
