/*
 * Supplies the AldeVia list-screen content and toolbar as a ListEntry. Content hands rendering
 * straight to AldeViaListRoute with the same owner, step and close callback. toolbarConfig
 * resolves an AddCarViewModel from the given ViewModelStoreOwner, keeps a lifecycle observer
 * attached to the current lifecycle owner while it is in composition, and builds a toolbar whose
 * back button sends GoBack to that view model. Because the view model is scoped to the passed
 * owner, the toolbar and any other code using that owner share one instance.
 */
package car.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.addcar.AddCarViewModel
import app.aldevia.action.AldeViaAction
import app.garage.compose2.AldeViaListRoute
import app.toolbar3.ListEntry
import app.toolbar3.ToolbarConfig
import de.lanvivex.sd.garage.api.entry.AldeViaStep
import garage.GarageStrings
import io.LifecycleEventsObserver

internal class AldeViaListEntry : ListEntry {

    @Composable
    override fun Content(
        modifier: Modifier,
        viewModelStoreOwner: ViewModelStoreOwner,
        selectedStep: AldeViaStep,
        onClose: () -> Unit
    ) {
        AldeViaListRoute(modifier, viewModelStoreOwner,selectedStep,onClose)
    }

    @Composable
    override fun toolbarConfig(viewModelStoreOwner: ViewModelStoreOwner): ToolbarConfig {
        // The same owner yields the same view model instance across recompositions, so the back
        // action reaches the screen's own state.
        val viewModel:AddCarViewModel = hiltViewModel(viewModelStoreOwner)
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keeps an observer bound to the view model registered while this config is in composition
        val observer = remember(viewModel) { LifecycleEventsObserver { viewModel } }
        // When either key changes, onDispose removes the observer from the old lifecycle before it
        // is added to the new one, so it is never left on a stale lifecycle.
        DisposableEffect(viewModel, lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        // Back navigation goes through the view model's GoBack action, not through onClose.
        val navigationBack: () -> Unit = { viewModel.handleAction(action = AldeViaAction.GoBack) }
        return ToolbarConfig(
            toolbarTitle = GarageStrings.title_add_car,
            onNavigationClick = navigationBack
        )
    }

}
