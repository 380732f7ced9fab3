/*
 * Calls AldeViaViewModel.PairMapJob directly with a view mode paired with a car-filter load
 * result, and checks the view state it gives back. The BySize tab gets SelectionError even with
 * sizes loaded. In the ByCar tab, Loaded gives AutoViewState, Fallback gives ManualViewState,
 * Empty gives CarSelectionEmpty and Failed gives ErrorViewState.
 */
package app.config2

import app.editor.AutoViewState
import app.editor.CarSelectionEmpty
import app.editor.ManualViewState
import app.editor.SelectionError
import app.editor.ViewMode
import app.editor.ViewState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import selection.SelectionKind
import sync.SyncResult
import tyre.sizes.CarFilter
import tyre.sizes.Size
import usercar.UserCarUiModel

/** Which scene the tyre selector shows for its mode and the selected car's filter load (PairMapJob). */
class TyreSelectorSceneTest {

    private val byCar = ViewMode.TabsMode(SelectionKind.ByCar)
    private val car = UserCarUiModel(7, "Golf", "2.0 TDI", null, true)
    private val header = CarFilter.Header("Sizes", "For your car")
    /**
     * The content holds an empty list and a single Size, and the auto scene is expected to carry
     * this same filter object.
     */
    private val loaded = SyncResult.Loaded(car, CarFilter.Content(header, emptyList(), Size("205/55 R16", true, "205", "55", "16")))

    /**
     * invoke is called inside runBlocking, so the test gets the scene synchronously from the
     * (mode, result) pair.
     */
    private fun scene(mode: ViewMode, result: SyncResult) = runBlocking { AldeViaViewModel.PairMapJob.invoke(mode to result) }

    @Test
    fun bySizeTabShowsTheSizeFormEvenWithTheCarsSizesLoaded() {
        val bySize = ViewMode.TabsMode(SelectionKind.BySize)
        assertEquals(SelectionError(bySize), scene(bySize, loaded))
    }

    @Test
    fun byCarWithRecommendedSizesShowsThem() {
        assertEquals(AutoViewState(byCar, car, loaded.filter), scene(byCar, loaded))
    }

    @Test
    fun byCarWithoutRecommendedSizesShowsTheManualChoice() {
        // A Fallback with CarFilter.Empty carries the same car and header as the loaded result, so
        // only the result kind decides between the auto and manual scenes.
        val fallback = SyncResult.Fallback(car, CarFilter.Empty(header))
        assertEquals(ManualViewState(byCar, car, fallback.filter), scene(byCar, fallback))
    }

    @Test
    fun byCarWithNoCarShowsTheCarSetup() {
        assertEquals(CarSelectionEmpty(byCar), scene(byCar, SyncResult.Empty))
    }

    @Test
    fun byCarFailedLoadShowsTheError() {
        assertEquals(ViewState.ErrorViewState(byCar), scene(byCar, SyncResult.Failed))
    }
}
