/*
 * Routes analytics events through BaseTracker to a set of dispatchers and narrows them to
 * RequiredDispatcher instances while tracking is disabled. init loads settings in a coroutine and
 * registers AppsFlyer conversion listeners when that job completes; start does the same steps
 * inline as a suspend call. Conversion callbacks read campaign data and forward it to analytics
 * and attribution dispatchers.
 */
package de.lanvivex.tracker

import androidx.annotation.Keep
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsDispatcher
import unnamed.AppsFlyerDispatcher
import unnamed.AttributionBuilder
import unnamed.AttributionDispatcher
import unnamed.BaseTracker
import de.lanvivex.tracker.ConversionListener
import unnamed.Environment
import unnamed.EventDispatcher
import unnamed.RequiredDispatcher
import unnamed.TrackerSettings
import unnamed.il1

class Tracker(private val settings: TrackerSettings, vararg val dispatchers: EventDispatcher) :
    BaseTracker(settings, *dispatchers), BaseTracker.ExceptionListener {

    override fun trackerSettings(): TrackerSettings {
        return settings
    }

    override fun activeDispatchers(): List<EventDispatcher> {
        // With tracking disabled only the required dispatchers stay active.
        if (!trackerSettings().isTrackingEnabled()) {
            // This filters the constructor's dispatchers directly rather than the result of
            // super.activeDispatchers().
            return dispatchers.filter { it is RequiredDispatcher }
        }
        return super.activeDispatchers()
    }

    override fun init() {

        // invokeOnCompletion also fires when the job fails or is cancelled, so listeners get
        // registered even if loading threw.
        trackerScope().launch(il1.c()) {

            trackerSettings().load()

            setExceptionListener(this@Tracker)
            super.init()
            applyConfig(trackerSettings().config())
        }.invokeOnCompletion { registerConversionListeners() }
    }

    override fun onException(e: Exception) {
        if (Environment.isRelease()) {
            reportError(AnalyticsException(e))
        } else {
            // Outside release builds, the exception is rethrown instead of being reported.
            throw e
        }
    }

    suspend fun start() {

        withContext(il1.c()) {

            // Unlike init, the exception listener is set here before the settings load.
            setExceptionListener(this@Tracker)

            trackerSettings().load()

            super.init()
            applyConfig(trackerSettings().config())
            registerConversionListeners()
        }
    }

    fun shutdown() {
        // The save is launched and not awaited, so the flushes run without waiting for it to
        // finish.
        saveSettings()
        activeDispatchers().forEach { it.flush() }
    }

    fun saveSettings() {
        trackerScope().launch(il1.b()) {
            trackerSettings().save()
        }
    }

    fun setTrackingEnabled(isEnabled: Boolean) {

        trackerSettings().setTrackingEnabled(isEnabled)
    }

    /**
     * Each call returns a new listener object.
     */
    fun createConversionListener(): ConversionListener = object : ConversionListener {

        override fun onConversionDataSuccess(conversionData: Map<String?, Any?>?) {

            conversionData?.let {

                // For organic installs both values stay "", and attribution is still sent with
                // empty fields.
                var mediaSource: Any = ""
                var campaign: Any = ""

                if (it["af_status"] == "Non-organic") {

                    // A key that is missing or null falls back to "".
                    campaign = it["campaign"] ?: ""
                    mediaSource = it["media_source"] ?: ""

                    // Отправляем информацию о рекламной кампании в google analytics.
                    reportCampaign(mediaSource, campaign)
                }

                // Отправляем информацию о рекламной кампании в appsflyer analytics.
                sendAppsflyerData(mediaSource, campaign)
            }
        }

        /**
         * Метод репортит в appsflyer аналитику сведения о рекламной кампании.
         *
         * @param campaignName Название кампании.
         * @param mediaSource Источник рекламной кампании.
         */
        fun sendAppsflyerData(mediaSource: Any, campaignName: Any) {

            val attributions = AttributionBuilder()
                .setCampaign(campaignName.toString())
                .setMediaSource(mediaSource.toString())
                .build()

            // Each attribution dispatcher gets its own coroutine, so the sends are not ordered
            // against each other.
            activeDispatchers().filterIsInstance<AttributionDispatcher>()
                .forEach {
                    trackerScope().launch(il1.b()) {
                        it.send(attributions)
                    }
                }
        }

        fun reportCampaign(mediaSource: Any, campaignName: Any) {
            activeDispatchers().filterIsInstance<AnalyticsDispatcher>()
                .forEach { it.setParameter("&cd7", "$mediaSource / $campaignName") }
        }
    }

    fun registerConversionListeners() {
        activeDispatchers().filterIsInstance<AppsFlyerDispatcher>()
            .forEach {
                // One listener is registered per AppsFlyer dispatcher, using that dispatcher's
                // context.
                AppsFlyerLib.getInstance().registerConversionListener(it.context(), createConversionListener())
            }
    }

    @Keep
    inner class AnalyticsException(throwable: Throwable) : Exception(throwable)
}
