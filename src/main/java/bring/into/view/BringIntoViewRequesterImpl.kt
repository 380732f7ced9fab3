package bring.into.view

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import app.collections.c_2
import bring.into.view.a_2

internal class BringIntoViewRequesterImpl : a_2 {
    /**
     * Nodes registered through their responder; starts with capacity 16 and size 0.
     */
    val requesters = c_2(arrayOfNulls<BringIntoViewRequesterNode>(16), 0)

    override suspend fun a(rect: Rect?) {
        // Size and content are read once before iterating over the attached nodes
        val content = requesters.a
        val size = requesters.n()
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            // Every node receives the same rect, null included.
            node.bringIntoView { rect }
        }
    }
}
