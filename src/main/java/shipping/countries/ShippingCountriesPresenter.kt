/*
 * Loads the countries for the shipping address country screen and registers screen info each time
 * the screen resumes. On creation, a coroutine fetches the countries from a lazily created
 * repository and uses an empty list when the fetch fails or returns nothing. It then passes the
 * list to the view on the main dispatcher.
 */
package shipping.countries

import android.os.Bundle
import analytics.accountplus.AddressCountryEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.country2.CountryDataSource
import app.country2.CountryRepositoryImpl
import app.screen.ScreenInfo
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class ShippingCountriesPresenter(
        private val dispatcher: DispatcherProvider = object : DispatcherProvider {}
) : BasePresenter<ShippingCountriesView>(), ScreenLifecycle {

    override fun onResume() {
        super.onResume()
        // A new AddressCountryEvent is created and registered on every resume.
        stateListener.register(createStateCache())
    }

    override fun onCreated(bundle: Bundle?) {
        super.onCreated(bundle)
        launchCoroutine {
            val result = getCountryStore().fetchPlusCountries()
            val countries = result.getOrNull()?.countries ?: listOf()
            // If no view is attached by the time the fetch completes, the countries are dropped.
            withContext(dispatcher.main()) { getView()?.setCountries(countries) }
        }
    }

    private val countryStore = lazyInit { createCountryStore() }
    private fun getCountryStore(): CountryDataSource = countryStore.value
    private fun createCountryStore(): CountryDataSource = CountryRepositoryImpl()
    private fun createStateCache(): ScreenInfo = AddressCountryEvent()
}
