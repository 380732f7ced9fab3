/*
 * Base for tracking events. It collects the default flags and then lets exactly one kit-specific
 * hook add to them, chosen by the kit's type. Subclasses override only the hooks they need.
 */
package lib.mapper

import analytics.dispatch.AnalyticsKit
import app.account.PririmexSdkProvider
import app.analytics.mapping.EcommerceItemMapper
import app.analytics17.AnswersProvider
import app.braze2.BrazeProvider
import app.facebook.FacebookProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitMetadataProvider
import kmtx.dispatcher.KmtxSdkInstanceProvider

abstract class TrackingEventBase : TrackingEventHooks(), KitMetadataProvider, EcommerceItemMapper {

    // Dispatches to the hook of the kit the event is sent to
    final override fun getFlags(kit: AnalyticsKit): MutableMap<String, Any> {
        // Copied into a new mutable map, so the hooks never write into the map returned by super.
        val flags = super.getFlags(kit).toMutableMap()
        // The first matching branch wins. A kit implementing more than one provider type only
        // reaches the earliest hook, so changing the order changes which params it gets. A kit
        // matching none keeps only the default flags.
        when (kit) {
            is AnswersProvider -> addCartParams(kit, flags)
            is FacebookProvider -> addPurchaseParams(kit, flags)
            is FirebaseProvider -> addChatParams(kit, flags)
            is KmtxProvider -> addScreenParams(kit, flags)
            is KmtxSdkInstanceProvider -> addProductParams(kit, flags)
            is BaseProvider -> addBaseParams(kit, flags)
            is BrazeProvider -> addOrderParams(kit, flags)
            is PririmexSdkProvider -> addDefaultParams(kit, flags)
        }
        return flags
    }
}
