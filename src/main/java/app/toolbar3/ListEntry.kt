package app.toolbar3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import de.lanvivex.sd.garage.api.entry.AldeViaStep

/**
 * The car-selection list another screen pushes for a step, with the top bar it wants while shown.
 */
interface ListEntry {

    @Composable
    fun Content(
        modifier: Modifier,
        viewModelStoreOwner: ViewModelStoreOwner,
        selectedStep: AldeViaStep,
        onClose: () -> Unit,
    )

    @Composable
    fun toolbarConfig(viewModelStoreOwner: ViewModelStoreOwner): ToolbarConfig
}
