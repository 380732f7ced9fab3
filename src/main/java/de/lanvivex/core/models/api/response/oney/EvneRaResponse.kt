/*
 * Maps a JSON response whose "data" object holds a subtitle, an AnnotatedString header and body,
 * and payment article info text.
 */
package de.lanvivex.core.models.api.response.oney

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class EvneRaResponse(

	@SerializedName("data")
	private val mData: Data? = null

) : DefaultResponse() {

	/**
	 * Throws NullPointerException if the response had no "data" object, whereas getResponse
	 * returns null.
	 */
	val data: Data
		get() = mData!!

	override fun getResponse(): Data? {
		return mData
	}

	class Data(
		@SerializedName("subtitle")
		val subtitle: String,

		@SerializedName("header")
		val header: AnnotatedString,

		@SerializedName("body")
		val body: AnnotatedString,

		@SerializedName("paymentArticleInfo")
		val paymentArticleInfo: String
	)
}
