/*
 * Maps a JSON response whose "data" object holds an AnnotatedString description and an optional
 * availability message.
 */
package de.lanvivex.core.models.api.response.oney

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class OneyAvailabilityResponse(

	@SerializedName("data")
	private val mData: Data? = null

) :
	DefaultResponse() {

	/**
	 * Throws NullPointerException if "data" was absent, whereas getResponse returns null.
	 */
	val data: Data
		get() = mData!!

	override fun getResponse(): Data? {
		return mData
	}

	class Data(
		@SerializedName("description")
		val description: AnnotatedString,

		@SerializedName("availabilityMessage")
		val availabilityMessage: String?
	)
}
