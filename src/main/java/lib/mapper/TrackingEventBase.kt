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

/**
 * Every add*Params hook is empty by default, so an event overrides only the hooks for kits it
 * sends extra params to.
 */
abstract class TrackingEventBase : KitMetadataProvider, EcommerceItemMapper {
    open fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {}
    open fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {}
    open fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {}
    open fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {}
    open fun addBaseParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {}
    open fun addOrderParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {}
    open fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {}
    open fun addProductParams(kit: KmtxSdkInstanceProvider, params: MutableMap<String, Any?>) {}

    // Dispatches to the hook of the kit the event is sent to
    final override fun eventParams(kit: AnalyticsKit): MutableMap<String, Any?> {
        // Hooks fill this same map in place, and the method returns it.
        val flags = super<KitMetadataProvider>.eventParams(kit)
        // Branches are tried in order, so a kit matching several provider types gets only the
        // first hook. A kit matching none gets the base map unchanged.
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
