/*
 * Loads the shipping countries for the country picker dialog and hands them to the attached view.
 * On creation, and again on each restore, a coroutine reads the plus-countries argument and
 * fetches the matching list from the ShippingCountryRepository. It then switches to the dispatcher
 * given by the DispatcherProvider to call showCountries. Resuming tracks the screen in analytics.
 */
package de.lanvivex.address.selectcountry

import android.os.Bundle
import app.address4.AddressCountryKit
import app.country2.ShippingCountryRepository
import countryselect.CountrySelectView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.core2.BasePresenter
import app.core2.ScreenLifecycle

class DialogCountryPresenter(
    entryPoint: CountrySelectEntryPoint
) : BasePresenter<CountrySelectView>(), ScreenLifecycle {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CountrySelectEntryPoint {
        fun getRepository(): DispatcherProvider
        fun getDataSource(): ShippingCountryRepository
    }

    private val repository: DispatcherProvider = entryPoint.getRepository()
    private val dataSource: ShippingCountryRepository = entryPoint.getDataSource()

    /**
     * Read from the presenter's arguments under KEY_PLUS_COUNTRIES; when the key is absent it is
     * false, so the plain country list loads.
     */
    private val isPlusCountries: Boolean by argument(KEY_PLUS_COUNTRIES, false)


    /**
     * A failed fetch becomes an empty list, so the view is still called; the result is null when
     * no view is attached at that moment.
     */
    private suspend fun loadCountries(plusCountries: Boolean): Unit? {
        val list = if (plusCountries)
            dataSource.fetchPlusCountries().getOrElse { emptyList() }
        else
            dataSource.fetchCountries().getOrElse { emptyList() }
        return withContext(repository.dispatcher()) {
            view?.showCountries(list)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        launch {
            val plusCountries = isPlusCountries
            loadCountries(plusCountries)
        }
    }

    // The dialog delegate builds the presenter anew on each start and restores it there: the
    // countries then load with the dialog's arguments.
    override fun restoreState() {
        onCreated(view?.bundle)
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
        getAnalytics().trackScreen(AddressCountryKit())
    }

    companion object {
        const val KEY_PLUS_COUNTRIES = "plus_countries"
    }
}
