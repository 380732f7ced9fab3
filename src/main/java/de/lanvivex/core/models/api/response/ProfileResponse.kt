/*
 * Holds the user parsed from the JSON "data" field; getResponse returns it or null, while data
 * throws when it is absent.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.RealmUser

data class ProfileResponse(
        @SerializedName("data")
        private val realmUser: RealmUser? = null
) : DefaultResponse() {

    override fun getResponse(): RealmUser? = realmUser

    val data: RealmUser get() = realmUser!!
}
