/*
 * Wraps the check-in info found under the JSON "data" key. getResponse returns it as nullable,
 * while data asserts that it is present.
 */
package de.lanvivex.core.models.api.response.daily

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class CheckInInfoResponse(
	@SerializedName("data") private val mData: CheckInInfo? = null
) : DefaultResponse() {

	// Throws if the response carried no data.
	val data: CheckInInfo
		get() = mData!!

	override fun getResponse(): CheckInInfo? {
		return mData
	}
}
