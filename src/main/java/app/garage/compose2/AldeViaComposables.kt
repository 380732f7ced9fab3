/*
 * Hosts the view-based TyresSelectVehicleView inside Compose through AndroidView, adding full
 * width on top of the caller's modifier.
 */
package app.garage.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.lanvivex.cars.fragment.select.TyresSelectVehicleView

@Composable
public fun AldeViaOld(
	modifier: Modifier,
) {
	AndroidView(
		modifier = modifier.fillMaxWidth(),
		factory = { context ->
			TyresSelectVehicleView(context)
		},
	)
}
