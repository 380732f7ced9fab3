/*
 * Hands a top bar, a bottom bar, window insets and content straight to Material 3's Scaffold.
 */
package app.ui.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen frame: [topBar] above, [bottomBar] below, [content] given the padding they take. */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Content must apply the PaddingValues it receives, or it draws under the bars. The default
    // empty bars take up no space.
    Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, contentWindowInsets = contentWindowInsets, content = content)
}
