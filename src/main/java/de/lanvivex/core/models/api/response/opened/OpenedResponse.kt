/*
 * Keeps the "data" member of a JSON response as a raw Gson JsonObject, so its fields stay unparsed
 * until a caller reads them.
 */
package de.lanvivex.core.models.api.response.opened

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class OpenedResponse(

	@SerializedName("data")
	private val mData: JsonObject? = null
) : DefaultResponse() {

	/**
	 * Throws NullPointerException when "data" is missing.
	 */
	val data: JsonObject
		get() = mData!!

	override fun getResponse(): JsonObject? {
		return mData
	}

}
