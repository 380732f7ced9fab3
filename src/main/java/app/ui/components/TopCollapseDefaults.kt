package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** Defaults of the collapsing top bar: insets, colours and its scroll state. */
object TopCollapseDefaults {

    val windowInsets: WindowInsets
        @Composable get() = TopAppBarDefaults.windowInsets

    /** [start] is the expanded bar's colour, [end] the collapsed one's. */
    @Composable
    fun containerColor(
        start: Color = MaterialTheme.colorScheme.surface,
        end: Color = MaterialTheme.colorScheme.surfaceContainer,
    ): CollapseColors = CollapseColors(start, end)

    /** The bar collapses as the content scrolls up and expands again only at the top. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun rememberCollapseState(): CollapseState {
        val behavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        return CollapseState(CollapseOffset(behavior.state), behavior.nestedScrollConnection)
    }
}

@Immutable
class CollapseColors(private val start: Color, private val end: Color) {
    fun start(): Color = start

    fun end(): Color = end
}

class CollapseState(
    val state: CollapseOffset?,
    val nestedScrollConnection: NestedScrollConnection,
)

/** The bar's scroll offset (negative while collapsing) and its limit. */
@OptIn(ExperimentalMaterial3Api::class)
class CollapseOffset(private val state: TopAppBarState) {
    /** 0 expanded .. 1 collapsed. */
    fun fraction(): Float = state.collapsedFraction

    fun currentOffsetValue(): Float = state.heightOffset

    fun offsetOrNull(): Float = state.heightOffsetLimit

    fun setOffset(limit: Float) {
        state.heightOffsetLimit = limit
    }
}
