/*
 * Parses a products response and then replaces its filter list with filters whose classes depend
 * on each filter's "type" and each choice's content. The whole document is first bound
 * reflectively by a plain Gson. The list built from data.filters, one element at a time through
 * parseFilter, is then written over it. If data or data.filters is absent, the reflectively bound
 * filters are kept.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.core.models.api.response.ProductsResponse
import java.lang.reflect.Type
import json.getJsonArrayOrNull
import json.getJsonObjectOrNull

object ArticleFiltersDeserializer : JsonDeserializer<ProductsResponse> {
	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductsResponse {
		val rootObject = json.asJsonObject
		val gson = Gson()
		val data = rootObject.getJsonObjectOrNull("data")
		val filtersArray = data?.getJsonArrayOrNull("filters")
		// Stays null unless a filters array exists, which lets the later elvis keep the reflective
		// value in that case.
		var result: MutableList<Filters>? = null
		filtersArray?.let {
			result = mutableListOf()
			it.forEach {
				// Each element must be a JSON object; any other element makes this cast throw
				// ClassCastException.
				val fObj = it as JsonObject
				result?.add(parseFilter(fObj))
			}
		}
		// The reflective parse fills every other field; only filters is overwritten afterwards.
		val response = gson.fromJson(json, ProductsResponse::class.java)
		response.filters = result ?: response.filters
		return response
	}

	fun parseFilter(fObj: JsonObject): Filters {
		val type = fObj["type"].asString
		val gson = Gson()

		// "choices" must be present, because a missing key gives null and the map call fails.
		val choicesArray = fObj.getAsJsonArray("choices")
		// Each choice is bound once as the base type only to read title and imageUrl, then bound
		// again below as the chosen subclass.
		val choices = choicesArray.map { it to gson.fromJson(it, TypeChoise::class.java) }
		val typeChoices = mutableListOf<TypeChoise>()
		choices.forEach {
			val itemObj = it.first
			val itemPm = it.second
			val isOnlyText = itemPm.title.isNullOrEmpty()
			val isOnlyImage = itemPm.imageUrl.isNullOrEmpty()
			// Example: title "Red" and a non-empty imageUrl give ImageTextChoice; an empty title
			// with an image gives ImageChoice; an empty imageUrl gives TextChoice whatever the
			// title.
			when {
				(!isOnlyText && !isOnlyImage) -> {
					typeChoices.add(gson.fromJson(itemObj, TypeChoise.ImageTextChoice::class.java))
				}

				(!isOnlyImage) -> {
					typeChoices.add(gson.fromJson(itemObj, TypeChoise.ImageChoice::class.java))
				}

				else -> {
					typeChoices.add(gson.fromJson(itemObj, TypeChoise.TextChoice::class.java))
				}
			}
		}
		// "spinner" and "multiselect" both produce MultipleChoiceFilter, and unknown types fall
		// back to CheckboxFilter.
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
		// Replaces the choices filled by reflection with the subclass instances built above.
		filter.choices = typeChoices
		return filter
	}
}
