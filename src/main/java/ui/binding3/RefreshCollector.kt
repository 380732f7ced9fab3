/*
 * Pushes each Boolean from a Flow onto a SwipeRefreshLayout's refreshing indicator, as used by
 * bindRefreshing.
 */
package ui.binding3

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector constructor(private val layout: SwipeRefreshLayout) : FlowCollector<Boolean> {
    override suspend fun emit(refreshing: Boolean) {
        layout.isRefreshing = refreshing
    }
}
