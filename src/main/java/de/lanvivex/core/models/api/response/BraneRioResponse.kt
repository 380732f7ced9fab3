/*
 * Wraps the parsed "data" object of a response. Its getters fall back to an empty string, zero or
 * a new AnnotatedString when the object is missing, so callers need no null checks.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString

data class BraneRioResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    fun getSuccessPage(): String = mData?.successPage ?: ""
    fun getCoupon(): String = mData?.coupon ?: ""
    fun getSum(): String = mData?.sum ?: ""
    fun getFriends(): Int = mData?.friends ?: 0
    fun getTitle(): String = mData?.title ?: ""
    fun getMessage(): AnnotatedString = mData?.message ?: AnnotatedString()
    fun getGive(): String = mData?.give ?: ""
    fun getInviteText(): AnnotatedString = mData?.inviteText ?: AnnotatedString()
    /**
     * Unlike the other getters, this one throws NullPointerException when "data" was absent.
     */
    fun getData(): Data = mData!!

    override fun getResponse(): Data? = mData

    /**
     * Fields map one to one onto JSON keys. Only successPage has a default, and infoText has no
     * getter on the outer class.
     */
    data class Data(
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: AnnotatedString,
        @SerializedName("coupon") val coupon: String,
        @SerializedName("sum") val sum: String,
        @SerializedName("friends") val friends: Int,
        @SerializedName("give") val give: String,
        @SerializedName("infoText") val infoText: String,
        @SerializedName("inviteText") val inviteText: AnnotatedString,
        @SerializedName("success_page") val successPage: String = ""
    )
}
