package de.lanvivex.core.net.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NullSafeAdapter : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The delegate skips this factory, which avoids recursing into itself.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val rawType = type.rawType ?: return null

        // The default needs a no-argument constructor; a type without one keeps the null when the
        // JSON yields null.
        return object : TypeAdapter<T>() {
            override fun read(reader: JsonReader): T {
                // A null result is replaced by a default-constructed instance
                @Suppress("UNCHECKED_CAST")
                return delegateAdapter.read(reader) ?: (try { rawType.getDeclaredConstructor().newInstance() } catch (e: ReflectiveOperationException) { null }) as T
            }

            override fun write(out: JsonWriter, value: T) {
                delegateAdapter.write(out, value)
            }

        }
    }
}
