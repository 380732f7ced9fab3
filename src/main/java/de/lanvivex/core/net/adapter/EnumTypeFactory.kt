/*
 * Gson factory giving each enum type an EnumTypeAdapter; returning null lets Gson try other
 * factories.
 */
package de.lanvivex.core.net.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class EnumTypeFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType: Class<*> = type.rawType
        if (!Enum::class.java.isAssignableFrom(rawType) || rawType === Enum::class.java) {
            return null
        }
        // A constant with a body has an anonymous subclass, which is not isEnum, so the enum
        // superclass is used.
        val clazz = if (!rawType.isEnum) rawType.superclass else rawType

        @Suppress("UNCHECKED_CAST")
        return EnumTypeAdapter<Nothing>(clazz as Class<out Enum<*>>) as TypeAdapter<T>
    }
}
