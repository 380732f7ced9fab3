/*
 * Builds analytics identity for a known customer from CustomerProperties: every kit gets
 * props.userId as its user id, and getFlagMap adds per-kit fields on top of the interface's
 * default map. Only the first matching branch of the when applies, so each kit receives one group
 * of fields.
 */
package app.tracking7

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.braze2.BrazeProvider
import app.customer.CustomerProperties
import app.fenroza.KmtxProvider
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitMapProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider

class UserTrackingAttributes(
    private val props: CustomerProperties
) : KitFlagMapProvider,
    AnalyticsUserId,
    KitMapProvider {

    override fun getUserId(kit: AnalyticsKit): String {
        return props.userId
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = super.getFlagMap(kit); when {
            kit is FirebaseProvider -> {
                // A guest flag still yields crm_id "guest" here, while visitor_type stays
                // logged_user.
                map["crm_id"] =
                    if (props.guest) "guest" else props.userId
                map["visitor_type"] = "logged_user"
            }

            kit is KmtxProvider -> {
                map["user_type"] = "logged_user"
            }

            kit is KmtxSdkInstanceProvider -> {
                map["user_type"] = "logged"
            }

            kit is BrazeProvider -> {
                // A null email becomes an empty string, since the map only holds non-null values.
                map["email"] = props.email ?: ""
            }
            kit is AnswersProvider -> {
                map["external_user_id"] = props.userId
            }

            kit is PririmexSdkProvider -> {
                // isAuthorized is the inverse of guest: guest true gives false.
                map["isAuthorized"] = !props.guest
                map["user_id"] = props.userId
                map["plus_plan"] = props.plusPlan
            }
        }

        return map
    }
}
