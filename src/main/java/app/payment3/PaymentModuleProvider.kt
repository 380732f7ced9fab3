package app.payment3

import android.app.Application
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.core.CoreV2
import preferences2.PreferencesDataStorage

/**
 * Every call creates a new object. Nothing is cached here, so callers decide what gets reused.
 */
object PaymentModuleProvider : PaymentModuleProviderContract {

    override fun createVaultManager(context: Application): PreferencesDataStorage =
        PreferencesDataStorage(context)

    override fun createPaymentConfigProvider(): DispatcherProvider =
        DefaultDispatcherProvider()

    /**
     * Each call builds a separate CoreV2 client with its own new, empty list.
     */
    override fun createApiClient(application: Application): CoreV2 =
        CoreV2.create(application, ArrayList())
}
