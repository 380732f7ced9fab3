/*
 * A Compose modifier node that exposes context menu data gathered from its ancestors and acts as a
 * coordinate provider. The node registers itself with dataSource on attach and clears that
 * registration on detach. While the node is detached, the menu data is empty and getBoundsOf
 * returns cached bounds. showContextMenu allows only one active job at a time. That job runs
 * onBeforeMenu, hands the node to the fallback provider's handler, and always runs onMenuError
 * when it ends.
 */
package app.textmenu

import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import app.layout.coordinates.CoordinateProvider
import app.layout.coordinates.LocalCoordinateProviders
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import text.contextmenu.TextContextMenuData

internal class ContextMenuDataModifierNode(
    var dataSource: ViewDataBindingBase3,
    var onBeforeMenu: (suspend () -> Unit)?,
    var onMenuError: (suspend () -> Unit)?,
    var boundsProvider: (LayoutCoordinates) -> Rect?,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, CoordinateProvider {
    /**
     * derivedStateOf caches the collected data and recomputes it only when snapshot state read
     * during collection changes.
     */
    private val contextMenuState = derivedStateOf { contextMenuData() }

    private var pendingJob: Job? = null

    /**
     * Holds Rect.Zero until boundsProvider first returns bounds, and is served whenever fresh
     * bounds are unavailable.
     */
    private var lastBounds: Rect = Rect.Zero

    val contextMenuData: TextContextMenuData
        get() {
            return contextMenuState.value
        }

    override fun getSnapshot(): TextContextMenuData = contextMenuData

    override fun getBoundsOf(coords: LayoutCoordinates): Rect {
        if (!isAttached) return lastBounds
        val bounds = boundsProvider(coords) ?: return lastBounds
        lastBounds = bounds
        return bounds
    }

    override fun getPositionOf(coords: LayoutCoordinates): Offset {
        val bounds = getBoundsOf(coords)
        return bounds.topLeft
    }

    override fun onAttach() {
        super.onAttach()
        dataSource.attach(this)
    }

    override fun onDetach() {
        // Undoes the registration made in onAttach.
        dataSource.attach(null)
        super.onDetach()
    }

    fun cancelPendingJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    fun showContextMenu() {
        if (!isAttached) return

        val job = pendingJob
        if (job != null && job.isActive) return

        val handler = currentValueOf(LocalCoordinateProviders.fallbackProvider) ?: return
        // UNDISPATCHED runs the body on the current thread up to its first suspension, so
        // onBeforeMenu starts before showContextMenu returns.
        pendingJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                onBeforeMenu?.invoke()
                handler.handle(this@ContextMenuDataModifierNode)
            } finally {
                // Because this sits in finally, it runs after success, failure or cancellation
                // alike.
                onMenuError?.invoke()
            }
        }
    }

    private fun contextMenuData(): TextContextMenuData {
        return if (isAttached) {
            collectContextMenuData()
        } else {
            TextContextMenuData.empty
        }
    }
}
