/*
 * Drives AldeViaViewModel directly, with no server and no Android runtime, through the Model
 * step's search and the manufacturer, model and type selections. The search tests feed rows and a
 * query, then wait on the step's items flow. The selection tests read uiState's selection right
 * after each call.
 */
package app.aldevia

import app.carmake.filter.CarMakerFilterItems
import app.errors.ErrorMessage
import app.errors3.DefaultErrorMessages
import app.selection.CarSelection
import app.selection.SelectionRow
import de.lanvivex.sd.garage.api.entry.AldeViaStep
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The add-car lists (AldeViaViewModel): a step's search over its rows, and the order the steps are chosen in. */
class CarSelectorRulesTest {

    /**
     * JUnit builds a new test instance for each test, so every test starts from a fresh view
     * model. Dispatchers.Unconfined runs launched work on the calling thread until its first
     * suspension.
     */
    private val viewModel = AldeViaViewModel(
        CoroutineScope(Dispatchers.Unconfined), object : DispatcherProvider {}, CarMakerFilterItems(DefaultErrorMessages()),
        MutableSharedFlow<Any>(), MutableSharedFlow<Any>(), MutableSharedFlow<Any>(),
    )
    private val golf = SelectionRow.Entry(ErrorMessage.Text("Golf VII"), 100)
    /**
     * One header, then two entries: of the two, only "Golf VII" contains "golf".
     */
    private val rows = listOf(SelectionRow.Header(ErrorMessage.Text("VW")), golf, SelectionRow.Entry(ErrorMessage.Text("Polo"), 101))

    private fun choice(id: Int) = CarSelection.Choice(id, ErrorMessage.Text("$id"))
    private val selection get() = viewModel.uiState.value.selection

    /** The step's shown rows once they equal [expected] (the query is read after 250 ms), else as they stand. */
    private fun shown(expected: List<SelectionRow>): List<SelectionRow> {
        val items = viewModel.getStepFilter(AldeViaStep.Model).items
        // On a 3 s timeout withTimeoutOrNull gives null instead of failing, so the caller's
        // assertion then reports the rows as they stand.
        runBlocking { withTimeoutOrNull(3000) { items.first { it == expected } } }
        return items.value
    }

    @Test
    fun queryKeepsTheEntriesItMatchesTrimmedAndInAnyCase() {
        viewModel.setStepRows(AldeViaStep.Model, rows)
        // The query " golf " is trimmed to "golf" and matched in any case: "Golf VII" stays, while
        // the header and "Polo" drop out.
        viewModel.setStepQuery(AldeViaStep.Model, " golf ")
        assertEquals(listOf(golf), shown(listOf(golf)))
    }

    @Test
    fun clearedQueryShowsHeadersAndEntriesAgain() {
        viewModel.setStepRows(AldeViaStep.Model, rows)
        viewModel.setStepQuery(AldeViaStep.Model, "golf")
        shown(listOf(golf))
        // After the reset, both the header and the entries are expected back.
        viewModel.resetStep(AldeViaStep.Model)
        assertEquals(rows, shown(rows))
    }

    @Test
    fun modelWithoutManufacturerIsIgnored() {
        // No manufacturer has been chosen yet, so model 100 must not be taken.
        viewModel.selectModel(choice(100))
        assertNull(selection.model.choice)
    }

    @Test
    fun typeWithoutModelIsIgnored() {
        viewModel.selectManufacturer(choice(10))
        // Manufacturer 10 is chosen but no model, so type 1002 must be dropped.
        viewModel.selectType(choice(1002))
        assertNull(selection.type.choice)
    }

    @Test
    fun sameManufacturerAgainKeepsTheChosenModel() {
        viewModel.selectManufacturer(choice(10))
        viewModel.selectModel(choice(100))
        // Choosing manufacturer 10 a second time must leave model 100 in place.
        viewModel.selectManufacturer(choice(10))
        assertEquals(choice(100), selection.model.choice)
    }
}
