package de.lanvivex.core.models.api.response.adyen

import com.google.gson.annotations.SerializedName

/**
 * The "resultCode" of an Adyen payment answer; NONE when the answer carries none.
 */
enum class AdyenResultCode {
    @SerializedName("Authorised") AUTHORISED,
    @SerializedName("IdentifyShopper") IDENTIFY_SHOPPER,
    @SerializedName("ChallengeShopper") CHALLENGE_SHOPPER,
    @SerializedName("RedirectShopper") REDIRECT_SHOPPER,
    @SerializedName("Refused") REFUSED,
    @SerializedName("Cancelled") CANCELLED,
    @SerializedName("Error") ERROR,
    NONE
}
