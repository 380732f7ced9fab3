/*
 * Holds customer settings: invite-and-earn texts and an AnnotatedString for the newsletter opt-in.
 * getData throws when data is missing, while getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString
import java.io.Serializable

class CustomerSettingsResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    fun getData() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("invite_earn")
        val inviteEarn: InviteEarn,
        @SerializedName("subscribe_newsletter")
        val subscribeNewsletter: AnnotatedString
    )

    /**
     * Each field defaults to an empty string when the constructor is called without that argument,
     * so a caller may pass only the texts it has, for example only couponCode.
     */
    data class InviteEarn(
        @SerializedName("give")
        val give: String = "",
        @SerializedName("coupon_code")
        val couponCode: String = "",
        @SerializedName("additional_text")
        val additionalText: String = "",
        @SerializedName("success_page")
        val successPage: String = ""
    )

}
