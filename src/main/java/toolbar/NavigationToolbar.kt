package toolbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.icons.Toolbar
import app.resources8.DrawableResIds

/** The icon at the start of a [NavigationToolbar]. */
enum class NavigationIcon(@DrawableRes val iconRes: Int) {
    Close(DrawableResIds.ic_close_cross),
}

/** The Compose screens' top bar: a title and a navigation icon that calls [onNavigationClick]. */
@Composable
fun NavigationToolbar(
    text: String,
    navigationIcon: NavigationIcon,
    onNavigationClick: () -> Unit,
) {
    Toolbar(
        title = text,
        navigationIcon = navigationIcon.iconRes,
        onNavigationClick = onNavigationClick,
    )
}
