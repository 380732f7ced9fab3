/*
 * Chooses which proposal response class to build from the "type" value inside the "data" object.
 * The type is converted to the ProposalTypes enum by a plain Gson, and the whole JSON is then
 * bound reflectively as the matching class. A missing type, an unlisted enum result or an
 * IllegalStateException all give an empty ProposedArticleResponse.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.lanvivex.core.models.api.response.gartenia.ProposalTypes
import de.lanvivex.core.models.api.response.gartenia.ProposedArticleResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedTyreResponse
import de.lanvivex.core.models.api.response.gartenia.RelatedArticlesResponse
import java.lang.reflect.Type

object GarteNiaResponseDeserializer : JsonDeserializer<ProposedGoodResponse> {
	override fun deserialize(json: JsonElement, typeOfT: Type, jsonDeserializationContext: JsonDeserializationContext): ProposedGoodResponse {
		val gson = Gson()
		return try {
			// "data" must be a JSON object; a value of another kind makes asJsonObject throw
			// IllegalStateException, which the catch below handles.
			val dataObject = json.asJsonObject.get("data").asJsonObject
			// An absent "type" key returns a default empty response at once, without parsing
			// anything.
			val type = dataObject.get("type") ?: return ProposedArticleResponse()
			// Any result that is not one of the listed constants, including null, falls to the
			// else branch.
			when(gson.fromJson(type, ProposalTypes::class.java)){
				// ADDITIONAL and PART both bind to the same response class.
				ProposalTypes.ADDITIONAL, ProposalTypes.PART -> gson.fromJson(json, ProposedArticleResponse::class.java)
				ProposalTypes.RELATED -> gson.fromJson(json, RelatedArticlesResponse::class.java)
				ProposalTypes.TYRE -> gson.fromJson(json, ProposedTyreResponse::class.java)
				ProposalTypes.MIRROR -> gson.fromJson(json, ProposedMirrorResponse::class.java)
				else -> ProposedArticleResponse()
			}
		}catch (e:IllegalStateException){
			ProposedArticleResponse()
		}
	}
}
