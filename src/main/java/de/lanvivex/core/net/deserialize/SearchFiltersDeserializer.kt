/*
 * Builds a SearchResponse whose filters are typed subclasses. A plain Gson reads the whole body.
 * Each entry of data.filters is parsed separately into a Filters subtype picked by its "type"
 * field, with its choices parsed again into TypeChoise subtypes. That separately built list then
 * replaces the filters Gson produced, unless data or data.filters is missing.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.core.models.api.response.SearchResponse
import json.getJsonArrayOrNull
import json.getJsonObjectOrNull
import java.lang.reflect.Type

@Instrumented
internal object SearchFiltersDeserializer : JsonDeserializer<SearchResponse> {

    /**
     * A filter object without "type" or "choices" fails here, because both are read with no null
     * check.
     */
    private fun parseFilter(filterObject: JsonObject): Filters {
        val type = filterObject["type"].asString
        val gson = Gson()

        // Each choice is parsed again into the subtype that matches its filled fields
        val choicesList = filterObject.getAsJsonArray("choices").map { element -> element to gson.fromJson(element, TypeChoise::class.java) }
            .map { (choiseJson, choiseObject) ->
                val hasTitle = choiseObject.title.isNullOrEmpty().not()
                // For example, title "Red" with an empty imageUrl gives a TextChoice, and both
                // filled gives an ImageTextChoice. With neither filled, the plain TypeChoise
                // already parsed is kept.
                val hasImage = choiseObject.imageUrl.isNullOrEmpty().not()

                when {
                    hasTitle && hasImage -> gson.fromJson(choiseJson, TypeChoise.ImageTextChoice::class.java)
                    hasTitle -> gson.fromJson(choiseJson, TypeChoise.TextChoice::class.java)
                    hasImage -> gson.fromJson(choiseJson, TypeChoise.ImageChoice::class.java)
                    else -> choiseObject
                }
            }

        // "spinner" and "multiselect" map to the same class, and any unknown type falls back to
        // the base Filters.
        val filter = when (type) {
            "spinner" -> gson.fromJson(filterObject, Filters.MultipleChoiceFilter::class.java)
            "radio" -> gson.fromJson(filterObject, Filters.RadioFilter::class.java)
            "multiselect" -> gson.fromJson(filterObject, Filters.MultipleChoiceFilter::class.java)
            "checkbox" -> gson.fromJson(filterObject, Filters.CheckboxFilter::class.java)
            else -> gson.fromJson(filterObject, Filters::class.java)
        }
        // Overwrites whatever Gson put into choices with the subtyped list built above.
        filter.choices = choicesList

        return filter
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SearchResponse {
        val searchResponseJson = json.asJsonObject
        val filters = searchResponseJson.getJsonObjectOrNull("data")?.getJsonArrayOrNull("filters")
            ?.map { parseFilter(it as JsonObject) }

        // A new Gson has no custom adapters registered, so this parse does not call back into this
        // deserializer.
        val searchResponse = Gson().fromJson(json, SearchResponse::class.java)

        // Gson's own filters are kept only when data or data.filters is absent.
        searchResponse.setFilters(filters ?: searchResponse.getFilters())

        return searchResponse
    }
}
