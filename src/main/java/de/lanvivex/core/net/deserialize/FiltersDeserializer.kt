/*
 * Builds a FilterResponse by reflectively binding the whole JSON and then overriding its data's
 * filters and pagination when they are present. Filters under data.filters are typed one by one in
 * parseFilter, which follows the same rules as ArticleFiltersDeserializer's version. Pagination is
 * decoded through the caller's context rather than through the plain Gson used for everything
 * else. Keys that are absent leave the reflectively bound values unchanged.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.core.models.api.response.FilterResponse
import de.lanvivex.core.models.api.response.Pagination
import java.lang.reflect.Type
import json.getJsonArrayOrNull
import json.getJsonObjectOrNull

object FiltersDeserializer : JsonDeserializer<FilterResponse> {

	/**
	 * A choice's class is set by which of title and imageUrl are non-empty, and the filter's class
	 * by its "type" string, with CheckboxFilter as the fallback. A "choices" array is required,
	 * and both the filter and its choices are bound twice, first by reflection and then as the
	 * chosen class.
	 */
	private fun parseFilter(fObj: JsonObject): Filters {
		val type = fObj["type"].asString
		val gson = Gson()

		val choicesArray = fObj.getAsJsonArray("choices")
		val choices = choicesArray.map { it to gson.fromJson(it, TypeChoise::class.java) }
		val typeChoices = mutableListOf<TypeChoise>()
		choices.forEach {
			val itemObj = it.first
			val itemPm = it.second
			val isOnlyText = itemPm.title.isNullOrEmpty()
			val isOnlyImage = itemPm.imageUrl.isNullOrEmpty()
			// Example: a non-empty title and imageUrl give ImageTextChoice, an image without a
			// title gives ImageChoice, and no image gives TextChoice.
			when {
				(!isOnlyText && !isOnlyImage) -> typeChoices.add(gson.fromJson(itemObj, TypeChoise.ImageTextChoice::class.java))
				(!isOnlyImage) -> typeChoices.add(gson.fromJson(itemObj, TypeChoise.ImageChoice::class.java))
				else -> typeChoices.add(gson.fromJson(itemObj, TypeChoise.TextChoice::class.java))
			}
		}
		// "spinner" and "multiselect" both map to MultipleChoiceFilter, and any unlisted type
		// becomes CheckboxFilter.
		val filter = when (type) {
			"spinner" -> {
				gson.fromJson(fObj, Filters.MultipleChoiceFilter::class.java)
			}

			"radio" -> {
				gson.fromJson(fObj, Filters.RadioFilter::class.java)
			}

			"multiselect" -> {
				gson.fromJson(fObj, Filters.MultipleChoiceFilter::class.java)
			}

			"checkbox" -> {
				gson.fromJson(fObj, Filters.CheckboxFilter::class.java)
			}

			else -> {
				gson.fromJson(fObj, Filters.CheckboxFilter::class.java)
			}
		}
		// Overwrites the choices from the reflective parse with the subclass instances.
		filter.choices = typeChoices
		return filter
	}

	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FilterResponse {
		val rootObject = json.asJsonObject
		val gson = Gson()
		var pagination: Pagination? = null
		var result: MutableList<Filters>? = null
		val data = rootObject.getJsonObjectOrNull("data")
		val filtersArray = data?.getJsonArrayOrNull("filters")

		filtersArray?.let {
			result = mutableListOf()
			it.forEach {
				// Non-object elements make this cast throw.
				val fObj = it as JsonObject
				result!!.add(parseFilter(fObj))
			}
		}

		data?.getJsonObjectOrNull("pagination")?.let {
			// Uses the context, so any adapters registered on the calling Gson apply to
			// Pagination.
			pagination = context.deserialize(it, Pagination::class.java)
		}

		// The reflective parse supplies every other field before the overrides below.
		val response = gson.fromJson(json, FilterResponse::class.java)
		result?.let { response.getData().filters = it }
		pagination?.let { response.getData().pagination = it }
		return response
	}
}
