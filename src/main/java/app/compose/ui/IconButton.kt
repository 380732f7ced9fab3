package app.compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import palette.appColors

/**
 * A toolbar icon button: the drawable, tinted for the dark bar, runs iconClick when tapped.
 */
@Composable
internal fun IconButton(
    @DrawableRes icon: Int,
    iconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.IconButton(onClick = iconClick, modifier = modifier) {
        Icon(painter = painterResource(icon), contentDescription = null, tint = appColors().iconWhiteColor)
    }
}
