package com.fenroza.trackingSystem.internal.send.model.pojo

import java.util.HashMap

/**
 * Событие
 *
 * @property metaVersion версия мета информации
 * @property type тип события
 * @property property свойства события
 */
data class Event(
    internal var metaVersion: Long = 0,
    internal val name: String,
    internal val type: String,
    internal val property: HashMap<String, String> = hashMapOf(),
) {

    /**
     * Получить свойство
     *
     * @param key ключ свойства
     */
    operator fun get(key: String): String? {
        // Returns null when the key was never set or was cleared by assigning null.
        return property[key]
    }

    /**
     * Привязать свойство
     *
     * @param key ключ свойства
     */
    operator fun set(key: String, value: String?) {
        // Assigning null deletes the key, so the property map never stores null values.
        if (value == null) {
            property.remove(key)
        } else {
            property[key] = value
        }
    }
}
