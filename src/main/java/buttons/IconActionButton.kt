package buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A drawable icon of the given size that acts as a button: the padding widens the touch area around
 * it; a disabled button is dimmed and takes no clicks.
 */
@Composable
fun IconActionButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    size: Dp,
) {
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(padding)
            .size(size)
            .alpha(if (enabled) 1f else 0.38f),
    )
}
