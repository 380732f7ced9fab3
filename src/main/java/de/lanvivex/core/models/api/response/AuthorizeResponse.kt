/*
 * Parses an authorization reply whose "data" becomes a RealmUser and whose optional "meta" becomes
 * a Meta.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.response.system.meta.Meta

data class AuthorizeResponse constructor(@SerializedName("data") private val realmUser: RealmUser? = null) : DefaultResponse() {
    /**
     * Throws when "data" was absent, while getResponse returns the same user without that check.
     */
    val data get() = realmUser!!

    @SerializedName("meta")
    val meta: Meta? = null

    override fun getResponse() = realmUser
}
