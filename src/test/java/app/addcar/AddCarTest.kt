package app.addcar

import analytics.AnalyticsProvider
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.aldevia.action.AldeViaAction
import app.aldevia.navigation.CloseSelector
import app.aldevia.navigation.OpenModel
import app.aldevia.navigation.OpenType
import app.car3.ManufacturerId
import app.car3.ModelId
import app.car3.TypeId
import app.carmake.filter.CarMakerFilterItems
import app.di.AnalyticsModule
import app.di5.CoreModule
import app.errors.ErrorMessage
import app.errors3.DefaultErrorMessages
import app.selection.SelectionRow
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.sd.garage.api.entry.AldeViaStep
import de.lanvivex.waitFor
import dispatchers.DispatcherProvider
import garage.GarageStrings
import io.LifecycleEventsObserver
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Adding a car: the add-car lists' view model, built as the app component's case 194 builds it, over the
 * shop's server stand-in. The manufacturers load as the screen is created, and the title once the add-car config
 * (the session's screen configs) has loaded, with no error shown; maker -> model -> type each open the
 * next list with the server's rows, and the type adds the car, which the server's garage (the guest session's
 * cars) then holds as the main car, and the selector closes.
 * Checked to fail when the manufacturers load in AddCarViewModel.onCreate is taken out (no manufacturer rows).
 */
@RunWith(RobolectricTestRunner::class)
class AddCarTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("lanvivex.api.url", ShopServer.start())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** As DaggerAppComponent's case 194 builds it (the request source and analytics as its cases 2 and 11 do). */
    private fun addCarViewModel(): AddCarViewModel {
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), context))
        return AddCarViewModel(
            AddCarNavigator(),
            AddCarMessenger(DefaultErrorMessages()),
            AddCarReporter(),
            CarMakerFilterItems(DefaultErrorMessages()),
            AddCarConfigLoader(screenconfig.ScreenConfigLoader(source), context.getString(GarageStrings.title_add_car)),
            ManufacturersLoader(cars.picker.TelnoTroRepository(app.cars.PageSection(source)), context.getString(GarageStrings.popular_carmakers)),
            app.cars.picker.TelnoTroLoader(source),
            app.cars3.TelnoTroSource(source),
            app.cars2.CarManager(source),
            AddCarTracker(AnalyticsProvider.provide(AnalyticsModule(), context)),
            object : DispatcherProvider {},
            SavedStateHandle(),
        )
    }

    @Test
    fun pickedTypeIsAddedAsTheMainCar() {
        val viewModel = addCarViewModel()
        val state = viewModel.state
        val navigation = mutableListOf<Any?>()
        val messages = mutableListOf<Any?>()
        viewModel.viewModelScope.launch { state.navigation.collect { navigation += it } }
        viewModel.viewModelScope.launch { state.messages.collect { messages += it } }
        // The lists as the route collects them, one per step.
        val lists = AldeViaStep.entries.associateWith { state.getStepFilter(it) }
        fun rows(step: AldeViaStep) = lists.getValue(step).items.value

        // The route forwards its lifecycle to the view model: created, the screen loads its lists.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(LifecycleEventsObserver { viewModel })
        owner.registry.currentState = Lifecycle.State.RESUMED

        assertEquals(
            listOf(header("Popular carmakers"), entry("Ford", 20), entry("Volkswagen", 10), header("A-Z"), entry("Audi", 30)),
            waitFor { rows(AldeViaStep.Manufacturer).ifEmpty { null } })
        assertEquals(context.getString(GarageStrings.title_add_car), waitFor { state.title.value })

        viewModel.handleAction(AldeViaAction.SelectManufacturer(ManufacturerId(10)))
        assertEquals(listOf(header("Golf"), entry("Golf VII (2012–2020)", 100)),
            waitFor { rows(AldeViaStep.Model).ifEmpty { null } })
        assertEquals(listOf<Any>(OpenModel), navigation)

        viewModel.handleAction(AldeViaAction.SelectModel(ModelId(100)))
        assertEquals(
            listOf(header("Petrol"), entry("1.4 TSI 125 hp (2012–2018)", 1001), header("Diesel"), entry("2.0 TDI 150 hp (2012–2020)", 1002)),
            waitFor { rows(AldeViaStep.Type).ifEmpty { null } })
        assertEquals(listOf<Any>(OpenModel, OpenType), navigation)

        viewModel.handleAction(AldeViaAction.SelectType(TypeId(1002)))
        waitFor { navigation.getOrNull(2) }
        assertEquals(listOf<Any>(OpenModel, OpenType, CloseSelector), navigation)
        assertEquals(emptyList<Any>(), messages)

        // The server's garage of the app's session: the car added, first, so its main car.
        val headers = HeadersApi.get()
        val hash = headers.hash?.ifEmpty { null } ?: headers.systemHash.orEmpty()
        assertEquals(listOf(1002L), ShopServer.shop.sessions.getValue(hash).cars)
    }

    private fun header(title: String) = SelectionRow.Header(ErrorMessage.Text(title))

    private fun entry(title: String, id: Int) = SelectionRow.Entry(ErrorMessage.Text(title), id)
}
