/*
 * Implements AnalyticsTracker by forwarding setup and track requests to AnalyticsService with the
 * client key fixed at construction. It returns the batch size, flush interval and retry limit
 * exactly as they were passed in.
 */
package analytics6

import app.upload.AnalyticsService
import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest

/**
 * Репозиторий аналитики, передающий запросы в [AnalyticsService] вместе с ключом клиента.
 */
@Suppress("LongParameterList")
internal class AnalyticsRepository(
    private val analyticsService: AnalyticsService,
    private val clientKey: String,
    private val batchSizeLimit: Int,
    private val retryLimit: Int,
    private val flushIntervalMillis: Int,
) : AnalyticsTracker {

    override suspend fun setup(request: AnalyticsSetupRequest) = analyticsService.setup(request, clientKey)

    /**
     * The tracking source is passed through unchanged, and the client key is added as the last
     * argument.
     */
    override suspend fun track(request: AnalyticsTrackRequest, trackingSource: String) {
        analyticsService.track(request, trackingSource, clientKey)
    }

    override fun getBatchSize(): Int = batchSizeLimit

    override fun getFlushInterval(): Int = flushIntervalMillis

    override fun getMaxRetries(): Int = retryLimit
}
