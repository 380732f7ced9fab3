/*
 * Builds an AnalyticsManager over a new AnalyticsPipeline made of three LockedItemList instances,
 * an AnalyticsRepository that uploads through an UploadService pointed at the environment's remote
 * URLs, a SetupRequestFactory carrying shopper and session details, and an AnalyticsTrackMapper.
 * createAnalyticsManagerFor unpacks ComponentParams and delegates here, so both paths wire the
 * same graph.
 */
package analytics3

import analytics6.AnalyticsRepository
import analytics6.AnalyticsTrackMapper
import analytics6.SetupRequestFactory
import android.app.Application
import api.request.LockedItemListA
import api.request.LockedItemListB
import api.request.LockedItemListC
import app.upload.UploadService
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.core.Environment
import analytics.pipeline.AnalyticsPipeline
import component.params.AnalyticsParams
import component.params.ComponentParams
import network.remote.RemoteUrls
import java.util.Locale

class AnalyticsManagerFactory {

    /**
     * Each call builds a new pipeline and repository, so managers made here share no lists or
     * upload service. analyticsParams goes to the manager, and its analyticsLevel also goes to the
     * setup request factory.
     */
    fun createAnalyticsManager(
        shopperLocale: Locale,
        environment: Environment,
        clientKey: String,
        analyticsParams: AnalyticsParams,
        dropIn: Boolean,
        amount: Amount?,
        application: Application,
        source: AnalyticsSource,
        version: String?
    ): AnalyticsManager {
        return AnalyticsManagerImpl(
            AnalyticsPipeline(
                LockedItemListB(),
                LockedItemListC(),
                LockedItemListA(),
                AnalyticsRepository(
                    uploadService = UploadService(
                        RemoteUrls.from(environment)
                    ),
                    clientKey = clientKey,
                    50,
                    5,
                    5
                ),
                SetupRequestFactory(
                    application,
                    shopperLocale,
                    dropIn,
                    analyticsParams.analyticsLevel,
                    amount,
                    source,
                    version
                ),
                AnalyticsTrackMapper()
            ),
            analyticsParams
        )
    }

    companion object {}

    fun createAnalyticsManagerFor(
        componentParams: ComponentParams,
        application: Application,
        source: AnalyticsSource,
        version: String?
    ): AnalyticsManager = with(componentParams) {
        // Only shopperLocale is qualified with componentParams; the other bare names resolve
        // against the with receiver.
        createAnalyticsManager(
            componentParams.shopperLocale,
            environment,
            clientKey,
            analyticsParams,
            dropIn,
            amount,
            application = application,
            source = source,
            version = version
        )
    }
}
