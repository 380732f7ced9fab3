package app.telnotro.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.lanvivex.domain.cars.data.TelnoTroData
import de.lanvivex.domain.cars.data.TelnoTroItem
import de.lanvivex.domain.cars.data.ManufacturerData
import de.lanvivex.domain.cars.data.ModelData
import de.lanvivex.domain.cars.data.TypeData
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.first

/**
 * DataStore implementation that serializes car-picker item lists into Preferences using
 * kotlinx.serialization with a carefully configured Json instance.
 */
internal class TelnoTroDataStore(private val context: Context) : TelnoTroStore {

    /** Backing DataStore instance created via lazy property delegate on the Context. */
    private val Context.storage by preferencesDataStore(name = "CAR_SELECTOR_DATASTORE")

    /**
     * Covers the unchecked KSerializer casts in the module below.
     */
    @Suppress("UNCHECKED_CAST")
    private val json = Json {
        ignoreUnknownKeys = true

        /* Register the polymorphic subclasses explicitly. */
        serializersModule = SerializersModule {
            // TelnoTroData and its subclasses
            polymorphic(TelnoTroData::class) {
                // Every TelnoTroData subtype must be registered here, or encoding and decoding it
                // fails at runtime.
                subclass(ManufacturerData::class, ManufacturerData.serializer())
                subclass(ModelData::class, ModelData.serializer())
                subclass(TypeData::class, TypeData.serializer())
            }
            // TelnoTroItem and its subclasses
            polymorphic(TelnoTroItem::class) {
                // Header is generic, so its serializer takes one for its payload; the polymorphic
                // one resolves payload subtypes through the registrations above.
                subclass(
                    TelnoTroItem.Header::class,
                    TelnoTroItem.Header.serializer(PolymorphicSerializer(TelnoTroData::class))
                        as KSerializer<TelnoTroItem.Header<*>>
                )
                subclass(
                    TelnoTroItem.Selectable::class,
                    TelnoTroItem.Selectable.serializer(PolymorphicSerializer(TelnoTroData::class))
                        as KSerializer<TelnoTroItem.Selectable<*>>
                )
            }
        }
    }

    /** Persist a selection list by encoding it to JSON and writing it to Preferences under the given key. */
    override suspend fun <T : TelnoTroData> save(
        key: String,
        list: List<TelnoTroItem<T>>
    ) {
        // typeOf keeps the nested type arguments so the module can resolve the polymorphic element
        // serializers.
        val typ = typeOf<List<TelnoTroItem<TelnoTroData>>>()
        val jsonStr = json.encodeToString(json.serializersModule.serializer(typ), list)

        // Overwrites any earlier value stored under the same key.
        context.storage.edit { preferences ->
            preferences[stringPreferencesKey(key)] = jsonStr
        }
    }

    /** Load and decode a previously saved selection chain, returning an empty list when none exists. */
    override suspend fun <T : TelnoTroData> load(
        key: String,
        serializer: KSerializer<List<TelnoTroItem<T>>>
    ): List<TelnoTroItem<T>> {

        // Decode the stored JSON for the key from the first Preferences emission.
        val result = context.storage.data.map { preferences ->
            val jsonString = preferences[stringPreferencesKey(key)]
            // A missing key yields null; malformed JSON throws from decodeFromString.
            jsonString?.let { json.decodeFromString(serializer, it) }
        }.first()

        // An absent key gives an empty list, not null.
        return result ?: emptyList()
    }
}
