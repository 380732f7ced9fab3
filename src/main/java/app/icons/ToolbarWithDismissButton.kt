/*
 * Draws a Material 3 top app bar with a fixed close icon at the start. That icon triggers a back
 * press through the back dispatcher provided to the composition. The end icon uses a
 * caller-supplied drawable and action.
 */
package app.icons

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A top bar whose start button dismisses the screen (a back press) and whose end icon runs
 * [onClick] while [isIconEndEnabled].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarWithDismissButton(
    title: String,
    @DrawableRes iconEnd: Int,
    onClick: () -> Unit,
    isIconEndEnabled: Boolean
) {
    // This is null when no dispatcher owner is provided, and the close button then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onClick, enabled = isIconEndEnabled) {
                // While isIconEndEnabled is false the button is disabled and ignores clicks.
                Icon(painter = painterResource(iconEnd), contentDescription = null)
            }
        }
    )
}
