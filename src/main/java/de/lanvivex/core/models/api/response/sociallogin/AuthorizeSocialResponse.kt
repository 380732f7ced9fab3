package de.lanvivex.core.models.api.response.sociallogin

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Response of a social login.
 */
data class AuthorizeSocialResponse(
        @SerializedName("data") private val mData: Data
): DefaultResponse() {

    /**
     * Login data.
     */
    override fun getResponse(): Data = mData

    /**
     * Login data.
     */
    val data: Data get() = mData

    /**
     * [Data] actual response data.
     */
    inner class Data (
            @SerializedName("customer") val realmUser: RealmUser,
            @SerializedName("isNewCustomer") val isNewCustomer: Boolean,
            @SerializedName("shouldShowSubscription") val shouldShowSubscription: Boolean
    )
}
