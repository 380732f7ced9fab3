/*
 * Plugs AldeVia into the main screen as a MainEntry; Content forwards only the modifier to
 * AldeViaOld, so the caller controls layout while AldeViaOld does the drawing.
 */
package car.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.garage.compose2.AldeViaOld
import app.toolbar3.MainEntry
import de.lanvivex.sd.garage.api.entry.AldeViaStep

/**
 * Main-screen entry that renders AldeVia with the caller's modifier alone.
 */
internal class AldeViaMainEntry : MainEntry {

    @Composable
    override fun Content(
        modifier: Modifier,
        viewModelStoreOwner: ViewModelStoreOwner,
        onStepSelected: (AldeViaStep) -> Unit
    ) {
        AldeViaOld(modifier)
    }


}
