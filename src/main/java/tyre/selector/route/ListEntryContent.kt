package tyre.selector.route

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.editor.ViewState
import app.toolbar3.ToolbarConfig

/**
 * What the selector's top and bottom bars show: on a list destination the list entry's toolbar,
 * elsewhere the route's own title, with the search button below.
 */
sealed interface ListEntryContent {
    val onBackClicked: () -> Unit
    val showsBottomBar: Boolean

    @Composable
    fun title(): String

    data class Navigated(val config: ToolbarConfig) : ListEntryContent {
        override val onBackClicked: () -> Unit get() = config.onNavigationClick
        override val showsBottomBar: Boolean get() = false

        @Composable
        override fun title(): String = stringResource(config.toolbarTitle)
    }

    data class Loaded(
        val title: String,
        val query: ViewState,
        override val onBackClicked: () -> Unit,
    ) : ListEntryContent {
        override val showsBottomBar: Boolean get() = true

        @Composable
        override fun title(): String = title
    }
}
