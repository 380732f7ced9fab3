/*
 * Wraps the 3-D Secure settings payload from the "data" field and exposes its flags through
 * null-tolerant getters.
 */
package de.lanvivex.core.models.api.response.threedssettings

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.ThreeDSecureEntity

data class SettingsResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Force-unwraps the payload, so reading it throws a NullPointerException when "data" was
     * absent.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Returns false when the payload is missing, the same as the Data default.
     */
    val braintreeThreeDSecureEnabled: Boolean
        get() = if (mData != null) mData.braintreeThreeDSecureEnabled else false

    val challengeRequested: Boolean
        get() = if (mData != null) mData.challengeRequested else false

    /**
     * Exposes the payload's threeDSecureMessage under the entity name, or null without a payload.
     */
    val threeDSecureEntity: ThreeDSecureEntity?
        get() = if (mData != null) mData.threeDSecureMessage else null

    /**
     * Both flags default to false when the fields are missing.
     */
    data class Data(
        @field:SerializedName("braintreeThreeDSecureEnabled")
        val braintreeThreeDSecureEnabled: Boolean = false,
        @field:SerializedName("threeDSecureMessage")
        val threeDSecureMessage: ThreeDSecureEntity,
        @field:SerializedName("challengeRequested")
        val challengeRequested: Boolean = false
    )

}
