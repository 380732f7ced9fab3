/*
 * Forwards account analytics events to the Pririmex SDK as string properties and triggers survey
 * targeting. Each handler reads values through a provider against the shared kit storage, then
 * writes them with properties.setString. The content-view handler also records the visit and, once
 * per instance, evaluates targeting on a success screen. flush starts project initialization on
 * the helper's dispatcher, and only after its callback does it load two stored strings into
 * properties.
 */
package app.account

import analytics.dispatch.AnalyticsKit
import android.app.Application
import app.dispatch2.DispatcherOverrides
import app.dispatch2.EventMapperImpl
import app.flow.strings.StringsFlow
import com.pririmex.digital.IPririmexProjectEvaluationCallback
import com.pririmex.digital.IPririmexProjectInitializationCallback
import com.pririmex.digital.Pririmex
import com.pririmex.digital.TargetingResult
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PririmexAnalytics(
    private var enabled: Boolean,
    override val context: Application
) : AccountService {

    override val kitName = "PRIRIMEX_DISPATCHER"

    /**
     * Every provider call is given this shared singleton as its storage.
     */
    private val sdkProvider: AnalyticsKit = PririmexSdkProvider.instance

    private val helper: DispatcherOverrides by lazy {
        EventMapperImpl()
    }

    /**
     * Looked up through Pririmex.instance() on each access rather than kept in a field.
     */
    private val pririmex: Pririmex
        get() = Pririmex.instance()

    override val storage: AnalyticsKit get() = sdkProvider

    /**
     * getValue throws NoSuchElementException when the key is absent, so each listed attribute must
     * be present for its event. A null value is stored as the text "null".
     */
    private fun setPropertyFromMap(map: Map<String, *>, key: String) {
        pririmex.properties.setString(key, map.getValue(key).toString())
    }

    override suspend fun handleTimedEvent(provider: KitFlagMapProvider) {
        // Every flag is copied under its own key with no filtering; for example {count=3} becomes
        // the property count = "3".
        provider.getFlagMap(storage).forEach { (key, value) ->
            pririmex.properties.setString(key, value.toString())
        }
    }

    override suspend fun handleCustomEvent(provider: KitMetadataProvider) {
        super.handleCustomEvent(provider)
        val attrs = provider.getFlags(storage)

        // Any other event name falls through without setting a property here.
        when (provider.getEventName(storage)) {
            AnalyticsConstants.PURCHASE -> {
                setPropertyFromMap(attrs, AnalyticsConstants.PAYMENT_TYPE)
                setPropertyFromMap(attrs, AnalyticsConstants.GRAND_TOTAL)
                setPropertyFromMap(attrs, AnalyticsConstants.PRODUCT_COUNT)
                setPropertyFromMap(attrs, AnalyticsConstants.SKU_COUNT)
                setPropertyFromMap(attrs, AnalyticsConstants.ORDER_ID)
            }

            AnalyticsConstants.PURCHASE_PLUS -> {
                setPropertyFromMap(attrs, AnalyticsConstants.PLUS_PLAN)
            }

            AnalyticsConstants.ORDER_CREATE -> {
                setPropertyFromMap(attrs, AnalyticsConstants.IS_EXPERT_CHECK_ENABLED)
                setPropertyFromMap(attrs, AnalyticsConstants.LAST_ORDER)
            }
        }
    }

    override suspend fun handleNetworkEvent(provider: AnalyticsUserId) {
        super.handleNetworkEvent(provider)
        val id = provider.getUserId(storage)
        pririmex.properties.setString(AnalyticsConstants.USER_ID, id)
    }

    override suspend fun handleContentViewEvent(provider: KitNameProvider) {
        super.handleContentViewEvent(provider)

        val screen = provider.getName(storage)
        pririmex.properties.setString(AnalyticsConstants.SCREEN_NAME, screen)
        pririmex.registerViewVisit(screen)

        // Targeting is evaluated only once, on the first success screen
        if (screen in successScreens && firstScreenPending) {
            // Cleared before launching, so a second success screen arriving while evaluation still
            // runs does not start another one.
            firstScreenPending = false

            scope.launch(helper.defaultDispatcher()) {
                // Bridges the callback API into the coroutine, and the result map is read only
                // once the callback resumes it.
                suspendCoroutine<Map<*, *>> { continuation ->
                    pririmex.evaluateProject(IPririmexProjectEvaluationCallback {
                        continuation.resume(it)
                    })
                }.forEach { (_, value) ->
                    with(value as TargetingResult) {
                        if (passed()) {
                            pririmex.displayTarget(context, surveyUrl)
                        }
                    }
                }
            }
        }
    }

    override fun flush() {
        super.flush()

        scope.launch(helper.defaultDispatcher()) {
            // Suspends until initialization reports back, so the two loads below start only after
            // the project is initialized.
            suspendCoroutine<Unit> { continuation ->
                pririmex.initializeProject(
                    "examplebrand",
                    "YOUR_PRIRIMEX_PROJECT_ID",
                    context,
                    IPririmexProjectInitializationCallback {
                        continuation.resume(Unit)
                    }
                )
            }

            // The two loads run as sibling children of this coroutine and may finish in either
            // order.
            launch {
                StringsFlow.load(StringsFlow.StringKey.BASKET_LOG_KEY) {
                    pririmex.properties.setString(AnalyticsConstants.BASKET_LOG_KEY, it)
                }
            }

            launch {
                StringsFlow.load(StringsFlow.StringKey.IDENTITY_ID) {
                    pririmex.properties.setString(AnalyticsConstants.IDENTITY_ID, it)
                }
            }
        }
    }

    private companion object {

        object AnalyticsConstants {
            const val BASKET_LOG_KEY = "basket_log_key"

            const val IDENTITY_ID = "identity_id"

            const val SCREEN_NAME = "screen_name"

            const val PAYMENT_TYPE = "payment_type"

            const val GRAND_TOTAL = "GrandTotal"

            const val PRODUCT_COUNT = "count_products"

            const val SKU_COUNT = "count_sku"

            const val PLUS_PLAN = "plus_plan"

            const val LAST_ORDER = "lastOrder"

            const val IS_EXPERT_CHECK_ENABLED = "is_expert_check_enabled"

            const val ORDER_ID = "order_id"

            const val USER_ID = "user_id"

            const val PURCHASE = "purchase"

            const val PURCHASE_PLUS = "purchase_plus"

            const val ORDER_CREATE = "order_create"
        }

        /**
         * Compared by exact, case-sensitive equality with the screen name.
         */
        private val successScreens = listOf("Success", "Success guest")
    }

    /**
     * Held per instance, so each new PririmexAnalytics evaluates targeting again on its first
     * success screen.
     */
    private var firstScreenPending: Boolean = true
}
