package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The icon at the start of a [ToolbarWithStartIconType]. */
enum class ViewAnimator { BackArrow }

/** A top bar with [title] and the [startIcon] button at its start, which runs [onStartIconTypeClick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolbarWithStartIconType(
    title: String,
    startIcon: ViewAnimator,
    onStartIconTypeClick: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onStartIconTypeClick) {
                val icon = when (startIcon) {
                    ViewAnimator.BackArrow -> Icons.Filled.ArrowBack
                }
                Icon(imageVector = icon, contentDescription = null)
            }
        },
    )
}
