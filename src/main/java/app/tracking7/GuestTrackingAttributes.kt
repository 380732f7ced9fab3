/*
 * Describes a guest visitor to analytics kits: only Firebase receives a user id, an empty string,
 * and any other kit gets an InvalidEventException. Flag maps mark the visitor as a guest, with
 * keys and values that differ per kit type.
 */
package app.tracking7

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import analytics.core.InvalidEventException
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider

class GuestTrackingAttributes : KitFlagMapProvider, AnalyticsUserId {


    override fun getUserId(kit: AnalyticsKit): String {

        when (kit) {
            is FirebaseProvider -> return ""
        }
        // Reached for every kit that is not a FirebaseProvider, so callers must expect this
        // exception.
        throw InvalidEventException("Forbidden to send user id if users`s guest")
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = super.getFlagMap(kit)

        // Branches are tested in order, so a kit matching several types only gets the first
        // match's entries.
        when {
            kit is FirebaseProvider -> {
                map["crm_id"] = "guest"
                map["visitor_type"] = "guest"
                return map
            }

            kit is KmtxProvider -> {
                map["user_type"] = "guest_user"
                return map
            }

            kit is KmtxSdkInstanceProvider -> {
                map["user_type"] = "guest"
                return map
            }

            else -> {
                return map
            }
        }

    }

}
