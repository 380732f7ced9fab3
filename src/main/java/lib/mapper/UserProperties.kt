/*
 * Builds per-kit user identity and user attributes for analytics from the customer's properties,
 * push state, car id and build number. getFlagMap takes the default flags and adds exactly one
 * kit-specific group through the put extensions, which read the class's fields. Guest status
 * decides which fields are left out or replaced with placeholder values. For guests, getUserId
 * throws for Braze and Pririmex.
 */
package lib.mapper

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics17.AnswersProvider
import app.braze2.BrazeProvider
import app.customer.CustomerProperties
import analytics.core.InvalidEventException
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider

class UserProperties(
    val props: CustomerProperties,
    val pushEnabled: Boolean,
    val carId: Long,
    val source: String,
    val buildNumber: Int
) : KitFlagMapProvider, AnalyticsUserId {

    /**
     * Guest ids must not reach Braze or Pririmex: those throw InvalidEventException, Firebase
     * gets an empty id, and every other kit gets props.userId.
     */
    override fun getUserId(kit: AnalyticsKit): String = when {
        props.guest && kit is BrazeProvider -> throw InvalidEventException("Forbidden to send user id if users`s guest")
        props.guest && kit is PririmexSdkProvider -> throw InvalidEventException("Forbidden to send user id if users`s guest")
        props.guest && kit is FirebaseProvider -> ""
        else -> props.userId
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // The qualified super selects KitFlagMapProvider's default implementation explicitly.
        val flags = super<KitFlagMapProvider>.getFlagMap(kit)
        // Only the first matching type adds its group. Kits that match none, including Facebook,
        // keep the default flags.
        when (kit) {
            is FirebaseProvider -> flags.putCrmInfo("huawei")
            is KmtxProvider -> flags.putCarInfo()
            is KmtxSdkInstanceProvider -> flags.putUserType()
            is BrazeProvider -> flags.putProjectInfo()
            is AnswersProvider -> flags.putUserIdentity()
            is PririmexSdkProvider -> flags.putCountryInfo()
        }
        return flags
    }

    fun getVisitorType() = if (props.guest) "guest" else "logged_user"

    fun MutableMap<String, Any>.putUserIdentity() {
        this["buildNumber"] = buildNumber
        // Guests send only the build number.
        if (!props.guest) {
            this["external_user_id"] = props.userId
        }
    }

    fun MutableMap<String, Any>.putProjectInfo() {
        this["project_alias"] = props.projectAlias
        this["build_number"] = buildNumber
        // This check keeps a null email out of a map whose values are non-null Any.
        if (props.email != null) {
            this["email"] = props.email
        }
    }

    fun MutableMap<String, Any>.putCrmInfo(pushLibrary: String) {
        this["user_country"] = props.countryCode
        // A guest gets the visitor type "guest" as crm_id instead of a user id.
        this["crm_id"] = if (props.guest) getVisitorType() else props.userId
        this["visitor_type"] = getVisitorType()
        this["notification"] = if (pushEnabled) "enabled" else "disabled"
        // The key "Huawei" stores whatever library name is passed in, which getFlagMap passes as
        // "huawei".
        this["Huawei"] = pushLibrary
        this["build_number"] = buildNumber
    }

    fun MutableMap<String, Any>.putCarInfo() {
        this["car_id"] = carId
        this["project_id"] = props.projectId
        // This uses "guest_user"/"logged_user", while putUserType writes "guest"/"logged" under
        // the same key for a different kit.
        this["user_type"] = if (props.guest) "guest_user" else "logged_user"
    }

    fun MutableMap<String, Any>.putCountryInfo() {
        this["country"] = props.countryCode
        // For a guest, only the country is sent.
        if (!props.guest) {
            this["user_id"] = props.userId
            this["project_id"] = props.projectId
            this["project_alias"] = props.projectAlias
            this["plus_plan"] = props.plusPlan
        }
    }

    fun MutableMap<String, Any>.putUserType() {
        // Sent only to the Kmtx SDK instance kit; its values differ from the ones putCarInfo uses.
        this["user_type"] = if (props.guest) "guest" else "logged"
    }
}
