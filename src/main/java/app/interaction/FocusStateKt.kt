/*
 * Exposes whether an interaction source is currently focused as Compose state that recomposes
 * readers on change.
 */
package app.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun collectIsFocusedAsState(interactionSource: InteractionSource): State<Boolean> {
    val isFocusedState = remember {
        mutableStateOf(false)
    }
    // Restarts when the source changes, and each run gets a fresh list, so focuses from an old
    // source never count.
    LaunchedEffect(interactionSource) {
        val focusInteractions = mutableListOf<Interaction>()
        interactionSource.interactions.collect(
            FocusInteractionCollector(focusInteractions, isFocusedState)
        )
    }
    return isFocusedState
}
