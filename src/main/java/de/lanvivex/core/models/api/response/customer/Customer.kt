/*
 * Customer profile that Gson fills from the JSON keys named in each SerializedName, including a
 * list of CarEntity cars and a nested Session. The derived clientCode and hash read straight from
 * that session, so they reflect whichever session the response carried, or the empty default.
 */
package de.lanvivex.core.models.api.response.customer

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.entity.car.CarEntity

data class Customer(
    @SerializedName("id")
    val id: Long,
    @SerializedName("lanvivexPlusCurrentPlan")
    val lanvivexPlusCurrentPlan: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("cars")
    val cars: List<CarEntity>,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("hasApplicationInstalls")
    val hasApplicationInstalls: Boolean = false,
    @SerializedName("isApp")
    val isGuest: Boolean,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("registeredAt")
    val registeredAt: String?,
    @SerializedName("session")
    val session: Session = Session(),
    @SerializedName("wishlistArticlesCount")
    val wishlistArticlesCount: Int,
    @SerializedName("cartArticlesCount")
    val cartArticlesCount: Int,
    @SerializedName("hasClubAccount")
    val hasClubAccount: Boolean = false,
    @SerializedName("isCanceled")
    val isCanceled: Boolean
) {
    /**
     * Null when the session has no client code, including the default empty Session.
     */
    val clientCode: String?
        get() = session.clientCode

    /**
     * Falls back to an empty string, so callers get a non-null hash even when the session has
     * none.
     */
    val hash: String
        get() = session.hash ?: ""
}
