/*
 * Carries the privacyPolicy flag from the "data" object. getData throws when the object is absent,
 * while getResponse returns null instead.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class CustomerPrivacyPolicyResponse(
    @SerializedName("data") private val mData: AgreementHolder? = null
) : DefaultResponse() {

    fun getData(): AgreementHolder = mData!!

    override fun getResponse(): AgreementHolder? = mData

    data class AgreementHolder(
        @SerializedName("privacyPolicy") val privacyPolicy: Boolean
    )
}
