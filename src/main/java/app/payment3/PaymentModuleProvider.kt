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
     * The app's CoreV2 client (the one AppCoreFactory set up). A new one (CoreV2.create) would take over CoreV2's
     * component with no base URL, and the payment's requests (the Braintree token) failed with "no scheme".
     */
    override fun createApiClient(application: Application): CoreV2 =
        CoreV2.getOrCreate(application, ArrayList())
}
