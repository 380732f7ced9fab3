package analytics6

import analytics.config.AnalyticsLevel
import analytics3.AnalyticsDefaults
import analytics3.AnalyticsSource
import android.app.Application
import android.os.Build
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest
import java.util.Locale

/**
 * Фабрика для сборки [AnalyticsSetupRequest] из конфигурации набора аналитических компонентов.
 *
 * @property application Приложение, из которого берутся данные об устройстве.
 * @property shopperLocale Локаль покупателя.
 * @property dropIn Признак, что запрос относится к Drop-in интеграции.
 * @property analyticsLevel Уровень аналитики (INITIAL или ALL).
 * @property amount Сумма, если задана.
 * @property source Источник конфигурации аналитики (платёжный метод).
 */
@Suppress("LongParameterList")
internal class SetupRequestFactory(
    private val application: Application,
    private val shopperLocale: Locale,
    private val dropIn: Boolean,
    private val analyticsLevel: AnalyticsLevel,
    private val amount: Amount?,
    private val source: AnalyticsSource,
    private val clientKey: String?,
) : AnalyticsSetupSource {

    /**
     * These getters run on every access, so each request reads current device and configuration
     * values.
     */
    private val sourceName get() = source.sourceName()
    /**
     * Sent as a BCP 47 tag, for example "en-US" rather than "en_US".
     */
    private val locale get() = shopperLocale.toLanguageTag()
    /**
     * Width in pixels at the moment the request is built, so it follows rotation.
     */
    private val screenWidth get() = application.resources.displayMetrics.widthPixels
    private val channel get() = dropIn.channelName()
    private val level get() = analyticsLevel.levelName()
    private val deviceBrand get() = Build.BRAND
    private val deviceModel get() = Build.MODEL
    private val appIdentifier get() = application.packageName
    private val appVersion get() = Build.VERSION.SDK_INT.toString()

    override fun getSetupRequest(): AnalyticsSetupRequest {
        // Arguments are positional, so their order must match the AnalyticsSetupRequest
        // constructor.
        return AnalyticsSetupRequest(
            AnalyticsDefaults.version(),
            "android",
            AnalyticsDefaults.sdkVersion(),
            locale,
            sourceName,
            channel,
            level,
            deviceBrand,
            deviceModel,
            appIdentifier,
            appVersion,
            null,
            screenWidth,
            source.asPaymentMethodList(),
            amount,
            clientKey,
        )
    }

    private fun AnalyticsSource.sourceName(): String {
        // With one subtype, the payment method type is always the source name. A new subtype must
        // be handled here for the when to compile.
        return when (this) {
            is AnalyticsSource.PaymentComponentSource -> paymentMethodType
        }
    }

    /**
     * true maps to "dropin" and false to "components".
     */
    private fun Boolean.channelName(): String = if (this) "dropin" else "components"

    private fun AnalyticsLevel.levelName(): String {
        // Exhaustive, so a new level fails compilation until it gets a name here.
        return when (this) {
            AnalyticsLevel.INITIAL -> "initial"
            AnalyticsLevel.ALL -> "all"
        }
    }

    companion object
}
