package app.payment3

import android.app.Application
import dispatchers.DispatcherProvider
import de.lanvivex.core.CoreV2
import preferences2.PreferencesDataStorage

/**
 * What the Adyen payment screens build their storage, configuration and API client from.
 */
interface PaymentModuleProviderContract {
    fun createVaultManager(context: Application): PreferencesDataStorage

    fun createPaymentConfigProvider(): DispatcherProvider

    fun createApiClient(application: Application): CoreV2
}
