/*
 * Wraps the JSON "data" object holding two subscription flags, read from the keys
 * emailSubscription and pushSubscription. getResponse passes it on as nullable, while data throws
 * when it is absent.
 */
package de.lanvivex.core.models.api.response.daily

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class CheckInRequirementsResponse(
	@SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

	// Throws if the response carried no data.
	val data: Data
		get() = mData!!

	override fun getResponse(): Data? {
		return mData
	}

	data class Data(
		@SerializedName("emailSubscription") val email: Boolean = false,
		@SerializedName("pushSubscription") val push: Boolean = false
	)
}
