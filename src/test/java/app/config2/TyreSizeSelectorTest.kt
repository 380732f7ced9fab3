package app.config2

import analytics.AnalyticsProvider
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.convert.CarSelectionConverter
import app.di.AnalyticsModule
import app.dto.CarDTO
import app.dto.CustomerDTO
import app.editor.AutoViewState
import app.editor.ViewMode
import app.editor.ViewState
import app.experimentation.SelectorAbTest
import app.experimentation.SelectorVariantSource
import app.navigation4.NavigationAction
import app.nordadex.ChoiceGroup
import app.nordadex.DimensionId
import app.nordadex.Option2
import app.nordadex.SelectorStatus
import app.nordadex.WheelDimension
import app.resources.StringIds
import app.toolbar3.ListEntry
import app.tyre.TyreAttributeMap
import app.tyreselection.Alias
import car.selector.AldeViaMainEntry
import core.mapping.MapConvertible
import de.lanvivex.abtest.core.provider.ABTestProvider
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.room.CoreRoomStorage
import de.lanvivex.core.models.Tyres
import dispatchers.DispatcherProvider
import event.SelectorEvent
import experimentation.ExperimentationRegistry
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selection.SelectionKind
import snackbar.SnackbarEvent
import snackbar.SnackbarText
import stubs.server.shop.ShopServer

/**
 * The tyre size selector over the shop's server stand-in, its view model built as the app component's entry builds
 * it: by size each pick narrows the next size to the server's tyres and the search carries the picked size; by car
 * the picked recommendation is the one searched and saved; a car the server does not know shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class TyreSizeSelectorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("lanvivex.api.url", ShopServer.start())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = context.getSharedPreferences("tyre_selector", Context.MODE_PRIVATE)

    /** The selector for the user's main car [carId] (by size and by car offered), as the app component builds it. */
    private fun selector(carId: Int): AldeViaViewModel {
        val storage = CoreRoomStorage.invoke(context)
        runBlocking(Dispatchers.IO) {
            storage.customer().save(CustomerDTO(7, current = true))
            // The only current customer: the car table is one per process, and an earlier start may have left its own.
            storage.customer().setCurrentUser(7)
            storage.car().deleteAll()
            storage.car().save(CarDTO(carId = carId, userId = 7, manufacturerTitle = "Volkswagen", modelTitle = "Golf VII", isMain = true))
        }
        // The A/B cases as the app keeps them once received.
        ABTestProvider.config["ab_test_cases"] = JSONObject("""{"testCases":{"tyre_selector":{"other":{"variant":"by_size_and_car"}}}}""")
        val core = AppCoreFactory().createCore(context)
        val api = object : CommandHandler {
            override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType) = core.requestSuspend(request, command)
            override fun observe(request: MapConvertible, command: CommandHandler.CommandType) = core.requestFlow(request, command)
        }
        val vehicle = ChoiceGroup.Vehicle(Alias.Vehicle,
            listOf(Option2.Vehicle(Tyres.CAR, context.getString(StringIds.passenger_car), true)), SelectorStatus.Selected)
        // The list entry (car.selector.AldeViaListEntry) is not in the build yet; the view model only hands it on.
        val listEntry = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ListEntry::class.java)) { _, _, _ -> null } as ListEntry
        return AldeViaViewModel(
            AldeViaMainEntry(), listEntry,
            SelectorVariantSource(context, ExperimentationRegistry(mapOf(SelectorAbTest::class.java to SelectorAbTest()))),
            AldeViaInteractorImpl(storage.car(), api, api, preferences),
            TyreAttributeMap(),
            ProcessLifecycleOwner.get().lifecycleScope,
            AldeViaTracker(AnalyticsProvider.provide(AnalyticsModule(), context), preferences),
            object : DispatcherProvider {},
            CarSelectionConverter(),
            AldeViaStateHolder(vehicle),
            SavedStateHandle(),
        )
    }

    @Test
    fun pickedSizeNarrowsTheNextAndIsSearchedAndSaved() {
        val viewModel = selector(carId = 1001)
        val searches = mutableListOf<Bundle>()
        viewModel.viewModelScope.launch {
            viewModel.mainEntry.navigationEvents.collect { searches += (it as NavigationAction.NavigateTo).arguments }
        }
        val state = viewModel.state
        fun pick(id: DimensionId, value: String) =
            viewModel.onEvent(SelectorEvent.FieldValueChanged(WheelDimension.Dimension(id), value))
        fun ids(group: ChoiceGroup.Tyre) = group.choices.map { it.id }

        // The car's recommendations are in; the user turns to the selection by size.
        waitFor({ "scene ${viewModel.mainEntry.state.value}, car ${state.carSelection.replayCache}, result ${state.carFlow.replayCache}" }) {
            viewModel.mainEntry.state.value as? AutoViewState
        }
        viewModel.onEvent(SelectorEvent.ModeChanged(ViewMode.TabsMode(SelectionKind.BySize)))
        assertEquals(listOf("205", "225"), waitFor { ids(state.width.value).ifEmpty { null } })
        pick(DimensionId.Width, "205")
        assertEquals(listOf("55"), waitFor { ids(state.height.value).takeIf { state.width.value.status == SelectorStatus.Selected } })
        pick(DimensionId.Height, "55")
        assertEquals(listOf("16"), waitFor { ids(state.diameter.value).takeIf { state.height.value.status == SelectorStatus.Selected } })
        pick(DimensionId.Diameter, "16")
        viewModel.onEvent(SelectorEvent.SearchClicked)
        assertEquals(mapOf("width" to "205", "crossSections" to "55", "size" to "16"), waitFor { searches.getOrNull(0) }.filters())

        // By car: the user picks the car's second recommended size; the search and the save carry it.
        viewModel.onEvent(SelectorEvent.ModeChanged(ViewMode.TabsMode(SelectionKind.ByCar)))
        val shown = waitFor { viewModel.mainEntry.state.value as? AutoViewState }
        viewModel.onEvent(SelectorEvent.SizeChanged(shown.recommendations.groups.flatMap { it.sizes }.first { !it.isPreferred }))
        viewModel.onEvent(SelectorEvent.SearchClicked)
        assertEquals(mapOf("width" to "225", "crossSections" to "45", "size" to "17"), waitFor { searches.getOrNull(1) }.filters())
        waitFor { preferences.getString("tyre_selector_1001_kind", null)?.takeIf { it == "ByCar" } }
        assertEquals("17", preferences.getString("tyre_selector_1001_size", null))
    }

    @Test
    fun carTheShopDoesNotKnowShowsTheError() {
        val viewModel = selector(carId = 9999)
        val messages = mutableListOf<SnackbarEvent>()
        viewModel.viewModelScope.launch { viewModel.mainEntry.snackbarEvents.collect { messages += it } }

        waitFor { viewModel.mainEntry.state.value as? ViewState.ErrorViewState }
        assertEquals(listOf(SnackbarEvent.Show(SnackbarText.Resource(StringIds.something_wrong))), messages)
    }

    @Suppress("DEPRECATION")
    private fun Bundle.filters() = getSerializable("ARG_FILTERS") as Map<*, *>

    /** Runs the main looper until [read] gives a value (the loads run on the IO threads). */
    private fun <T : Any> waitFor(info: () -> String = { "" }, read: () -> T?): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out " + info())
    }
}
