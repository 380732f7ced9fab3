/*
 * Sends a user-properties event and a MainDownloadScreen event for every intent, because canHandle
 * always returns true. handle loads a customer profile and order info from CartDataFacade and
 * reads whether notifications are enabled. It maps the profile through a lazily created
 * CustomerPropertiesMapper and sends both events in one batch.
 */
package app.intent.handlers

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import analytics.dispatch.BaseAnalyticsHub
import app.data.mapping.CartDataFacade
import app.data.mapping.MapperModule
import app.analytics.screens2.MainDownloadScreen
import de.lanvivex.authentication.mappers.CustomerPropertiesMapper
import org.mapstruct.factory.Mappers
import lib.mapper.UserProperties

class StartupIntentHandler(
    override val analytics: BaseAnalyticsHub,
    private val startupInteractor: CartDataFacade,
) : StartupGate {

    override fun canHandle(intent: Intent): Boolean {
        return true
    }

    /**
     * The mapper is built on first access with no locking, as set by LazyThreadSafetyMode.NONE.
     */
    val customerPropertiesMapper: CustomerPropertiesMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CustomerPropertiesMapper::class.java)
    }

    override suspend fun handle(intent: Intent, context: Context) {

        val customerProfile = startupInteractor.loadSecond()
        val orderInfo = startupInteractor.loadFirst()
        // Missing order info becomes -1 as the order status id.
        val orderStatusId = orderInfo?.id ?: -1
        val notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val mappedRawProperties = customerPropertiesMapper.mapProperties(customerProfile)
        val eventsList = listOf(
            UserProperties(
                mappedRawProperties,
                notificationEnabled,
                orderStatusId,
                "huawei",
                818505248
            ),
            MainDownloadScreen(),
        )

        analytics.sendEvents(eventsList)
    }
}
