/*
 * Holds the Gson-parsed wishlist subscription reply under the JSON key "data", with email and push
 * flags that default to false.
 */
package de.lanvivex.core.models.api.response.wishlist

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class WishlistSubscriptionResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    /**
     * Throws NullPointerException when the reply had no "data"; getResponse returns null in that
     * case.
     */
    val data: Data get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
            @SerializedName("emailSubscription")
            val email: Boolean = false,
            @SerializedName("pushSubscription")
            val push: Boolean = false
    )

}
