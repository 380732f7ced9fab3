/*
 * Stores a list of event maps as one JSON string under the "saved_chunk" key of the local
 * repository and reads it back. Before saving, the "PRODUCT_LIST" of each "PRODUCT_IMPRESSION"
 * event becomes a nested JSON string. After loading, that string is parsed back into Product
 * objects. One Gson instance serves both directions.
 */
package de.lanvivex.kmtx.data.local.chunk

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import de.lanvivex.kmtx.data.local.LocalRepository
import de.lanvivex.kmtx.data.remote.adapter.ParamsSerializer
import de.lanvivex.kmtx.data.remote.model.request.product.Product

class ChunkImpl(
    private val localRepository: LocalRepository,
) : ChunkRepository {

    /**
     * Numbers read from untyped JSON come back as Long when integral and Double otherwise; HashMap
     * values go through ParamsSerializer.
     */
    private val gson = GsonBuilder()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .enableComplexMapKeySerialization()
        .registerTypeAdapter(HashMap::class.java, ParamsSerializer())
        .create()


    /**
     * An empty list stores "", which getSavedEvents reads as nothing saved. The caller's list is
     * changed in place.
     */
    override suspend fun saveEvents(list: MutableList<Any>) {
        if (list.isEmpty()) {
            localRepository.setString("saved_chunk", "")
        } else {
            val list2 = mutableListOf<Pair<Int, Any>>()
            list.forEachIndexed { index, value ->
                if ((value as MutableMap<String, Any?>)["list_event_type"] == "PRODUCT_IMPRESSION") {
                    list2.add(index to encodeProductObjects(value))
                }
            }
            if (list2.isNotEmpty()) {
                // Removing and re-adding at the same index keeps order, so an impression at index
                // 2 stays at index 2.
                list2.forEach { pair ->
                    list.removeAt(pair.first)
                    list.add(pair.first, pair.second)
                }
            }
            localRepository.setString(
                "saved_chunk",
                gson.toJson(ArrayList(list)),
            )
        }
    }

    override suspend fun getSavedEvents(): MutableList<Any> {
        val savedChunk = localRepository.getString("saved_chunk")
        // An empty stored string gives a new empty list without parsing.
        if (savedChunk.isEmpty()) return mutableListOf()
        val chunks: MutableList<Any> = gson.fromJson(
            savedChunk,
            object : TypeToken<List<Map<String, Any>>>() {}.type
        )
        val list = mutableListOf<Pair<Int, Any>>()
        chunks.forEachIndexed { index, event ->
            if ((event as MutableMap<String, Any>)["list_event_type"] == "PRODUCT_IMPRESSION") {
                list.add(index to decodeProductObjects(event))
            }
        }
        if (list.isNotEmpty()) {
            list.forEach { pair ->
                chunks.removeAt(pair.first)
                chunks.add(pair.first, pair.second)
            }
        }
        return chunks
    }

    fun decodeProductObjects(event: MutableMap<String, Any>): MutableMap<String, Any> {
        // A missing "PRODUCT_LIST" leaves the event unchanged; otherwise its string is parsed into
        // Product objects.
        event["PRODUCT_LIST"]?.toString()?.let { it ->
            val products: MutableList<Product> = gson.fromJson(it, object : TypeToken<List<Product>>() {}.type)
            event["PRODUCT_LIST"] = products
        }
        return event
    }

    fun encodeProductObjects(event: MutableMap<String, Any?>): MutableMap<String, Any?> {
        val products = event["PRODUCT_LIST"] as List<Product>
        // An empty product list is left as a list rather than turned into a string.
        if (products.isNotEmpty()) {
            event["PRODUCT_LIST"] = gson.toJson(products)
        }
        return event
    }
}
