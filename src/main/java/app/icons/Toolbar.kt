/*
 * Draws a Material 3 top app bar for the screens. An icon button appears only for a non-null
 * drawable id. Colors start from the theme's default top bar colors, and each one the caller
 * leaves as Color.Unspecified keeps its default. titleColor, when set, also tints both icons.
 */
package app.icons

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource

/**
 * The screens' top bar: a title, an optional navigation icon at the start and an optional icon at
 * the end. Unspecified colors take the theme's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    @DrawableRes navigationIcon: Int? = null,
    onNavigationClick: () -> Unit = {},
    @DrawableRes endIconRes: Int? = null,
    onClosePressed: () -> Unit = {}
) {
    // These defaults are read first so that each unspecified color can fall back to its match; for
    // example, an Unspecified backgroundColor gives defaults.containerColor.
    val defaults = TopAppBarDefaults.topAppBarColors()
    TopAppBar(
        title = { Text(text = title, color = titleColor) },
        modifier = modifier,
        navigationIcon = {
            if (navigationIcon != null) {
                IconButton(onClick = onNavigationClick) {
                    Icon(painter = painterResource(navigationIcon), contentDescription = null)
                }
            }
        },
        actions = {
            if (endIconRes != null) {
                // The end slot runs onClosePressed, whatever icon endIconRes shows.
                IconButton(onClick = onClosePressed) {
                    Icon(painter = painterResource(endIconRes), contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor.takeOrElse { defaults.containerColor },
            navigationIconContentColor = titleColor.takeOrElse { defaults.navigationIconContentColor },
            actionIconContentColor = titleColor.takeOrElse { defaults.actionIconContentColor }
        )
    )
}
