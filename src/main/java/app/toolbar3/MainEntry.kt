package app.toolbar3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import de.lanvivex.sd.garage.api.entry.AldeViaStep

/**
 * The car-selection block another screen embeds on its main destination; a chosen step is
 * reported so that the host can open its list.
 */
interface MainEntry {

    @Composable
    fun Content(
        modifier: Modifier,
        viewModelStoreOwner: ViewModelStoreOwner,
        onStepSelected: (AldeViaStep) -> Unit,
    )
}
