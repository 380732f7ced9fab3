/*
 * Hosts the three-step selection flow (manufacturer, model, type) as a nested navigation graph
 * whose screens all share one view model. The view model's state exposes a filter per step, with
 * item and query flows, plus navigation and snackbar event streams. Two long-running effects
 * collect those streams: navigation events push destinations or close the route, and messages
 * become snackbars. User input from every screen is turned into actions and sent back through
 * handleAction, so the view model stays the only place that changes selection or search state.
 */
package app.garage.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import app.car3.ManufacturerId
import app.car3.ModelId
import app.car3.TypeId

import app.addcar.AddCarViewModel
import app.aldevia.action.AldeViaAction
import garage.selector.compose.AldeViaListScreen
import app.aldevia.navigation.CloseSelector
import app.aldevia.navigation.OpenManufacturer
import app.aldevia.navigation.OpenModel
import app.aldevia.navigation.OpenType

import snackbar.SnackbarEvent
import snackbar.resolveMessage

import app.navigation4.NavigationAction

import palette.appColors

import de.lanvivex.sd.garage.api.entry.AldeViaStep
import de.lanvivex.sd.garage.impl.selector.compose.route.ListDestination

import io.LifecycleEventsObserver

@Composable
fun AldeViaListRoute(
    modifier: Modifier = Modifier,
    viewModelStoreOwner: ViewModelStoreOwner,
    startStep: AldeViaStep,
    onClose: () -> Unit,
) {
    // Scoping the view model to the passed owner rather than to this route's back stack entry lets
    // this route share the same instance with any other caller that uses the same owner.
    val viewModel = hiltViewModel<AddCarViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the lifecycle of the hosting owner to the view model while this route is composed
    val lifecycleObserver = remember(viewModel) { LifecycleEventsObserver { viewModel } }
    // Keyed on both the view model and the lifecycle owner, so the observer is moved to the new
    // lifecycle when either changes, and removing it on dispose keeps it from outliving this
    // composition.
    DisposableEffect(viewModel, lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
    val state = viewModel.state
    // All three steps are collected here whatever screen is visible, so switching destinations
    // shows data that is already current; collectAsStateWithLifecycle pauses collection while the
    // lifecycle is below STARTED.
    val manufacturerState = state.getStepFilter(AldeViaStep.Manufacturer)
    val manufacturerItems by manufacturerState.items.collectAsStateWithLifecycle()
    val manufacturerSearch by manufacturerState.query.collectAsStateWithLifecycle()
    val modelState = state.getStepFilter(AldeViaStep.Model)
    val modelItems by modelState.items.collectAsStateWithLifecycle()
    val modelSearch by modelState.query.collectAsStateWithLifecycle()
    val typeState = state.getStepFilter(AldeViaStep.Type)
    val typeItems by typeState.items.collectAsStateWithLifecycle()
    val typeSearch by typeState.query.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Remembered, so the back stack survives recomposition but starts again from the start
    // destination when this route re-enters composition.
    val navController = rememberNavController()
    val colors = appColors()
    // Starts once when the route enters composition and is cancelled when it leaves, so events
    // emitted while it is not composed are not handled here.
    LaunchedEffect(Unit) {
        state.navigation.collect { event ->
            when (event) {
                is CloseSelector -> onClose()
                is OpenManufacturer -> navController.navigate(ListDestination.Manufacturer)
                is OpenModel -> navController.navigate(ListDestination.Model)
                is OpenType -> navController.navigate(ListDestination.Type)
                // Leaves the selector when there is no previous list to go back to
                is NavigationAction.NavigateBack -> if (!navController.navigateUp()) {
                    onClose()
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so messages are
        // shown one at a time in the order they are collected.
        state.messages.collect { message ->
            when (message) {
                is SnackbarEvent.Show -> {
                    // Resolved against the current context so the text follows the active
                    // configuration.
                    val text = resolveMessage(message.text, context)
                    val result = snackbarHostState.showSnackbar(
                        message = text,
                        actionLabel = null,
                        withDismissAction = message.withDismissAction,
                        duration = message.duration,
                    )
                    if (result == SnackbarResult.ActionPerformed) {
                        message.action()
                    }
                }
            }
        }
    }
    // The list index is wrapped unchanged, so tapping index 3 sends SelectManufacturer with
    // ManufacturerId(3); the model and type handlers below follow the same pattern.
    val onManufacturerSelect = { index: Int ->
        viewModel.handleAction(
            AldeViaAction.SelectManufacturer(
                manufacturerId = ManufacturerId(index),
            ),
        )
    }
    val onModelSelect = { index: Int ->
        viewModel.handleAction(
            AldeViaAction.SelectModel(
                modelId = ModelId(index),
            ),
        )
    }
    val onTypeSelect = { index: Int ->
        viewModel.handleAction(
            AldeViaAction.SelectType(
                typeId = TypeId(index),
            ),
        )
    }
    // Each query handler is tied to one step, so typing in the model list changes only the model
    // filter.
    val onManufacturerQuery = { query: String ->
        viewModel.handleAction(AldeViaAction.UpdateQuery(AldeViaStep.Manufacturer, query))
    }
    val onModelQuery = { query: String ->
        viewModel.handleAction(AldeViaAction.UpdateQuery(AldeViaStep.Model, query))
    }
    val onTypeQuery = { query: String ->
        viewModel.handleAction(AldeViaAction.UpdateQuery(AldeViaStep.Type, query))
    }
    // These clear only their own step's query and are passed to the screen as its fourth argument.
    val onManufacturerStep = {
        viewModel.handleAction(AldeViaAction.ClearQuery(AldeViaStep.Manufacturer))
    }
    val onModelStep = {
        viewModel.handleAction(AldeViaAction.ClearQuery(AldeViaStep.Model))
    }
    val onTypeStep = {
        viewModel.handleAction(AldeViaAction.ClearQuery(AldeViaStep.Type))
    }
    Box(modifier = modifier.fillMaxSize()) {
        // Because this when is used as a value and has no else branch, it must cover every
        // AldeViaStep value; for example startStep Model opens the model list directly, with
        // nothing beneath it on the back stack.
        val destination = when (startStep) {
            AldeViaStep.Manufacturer -> ListDestination.Manufacturer
            AldeViaStep.Model -> ListDestination.Model
            AldeViaStep.Type -> ListDestination.Type
        }
        NavHost(
            navController = navController,
            startDestination = destination,
            modifier = Modifier.fillMaxSize(),
        ) {
            // Every destination renders the same screen and differs only in the step data and
            // handlers it is given.
            composable<ListDestination.Manufacturer> {
                AldeViaListScreen(
                    manufacturerItems,
                    manufacturerSearch,
                    onManufacturerQuery,
                    onManufacturerStep,
                    onManufacturerSelect,
                    palette = colors,
                )
            }
            composable<ListDestination.Model> {
                AldeViaListScreen(
                    modelItems,
                    modelSearch,
                    onModelQuery,
                    onModelStep,
                    onModelSelect,
                    palette = colors,
                )
            }
            composable<ListDestination.Type> {
                AldeViaListScreen(
                    typeItems,
                    typeSearch,
                    onTypeQuery,
                    onTypeStep,
                    onTypeSelect,
                    palette = colors,
                )
            }
        }
        // Declared after the NavHost inside the Box, so it draws above the lists at the bottom
        // center.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
