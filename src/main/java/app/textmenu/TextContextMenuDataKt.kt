/*
 * Builds TextContextMenuData by walking ancestors tagged with MenuTraverseKey. Each
 * TextContextMenuDataNode found applies its builderProcessor to one shared ContextMenuBuilder,
 * which is then built once all ancestors have been visited.
 */
package app.textmenu

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.traverseAncestors
import menubuilder.ContextMenuBuilder
import text.contextmenu.TextContextMenuData

internal fun DelegatableNode.collectContextMenuData(): TextContextMenuData {
    val builder = ContextMenuBuilder()
    traverseMenuAncestors(
        builderFilter = builder::addFilter,
    ) { it(builder) }
    return builder.build()
}

private fun DelegatableNode.traverseMenuAncestors(
    builderFilter: ((Any) -> Boolean) -> Unit,
    builderProcessor: ((ContextMenuBuilder) -> Unit) -> Unit,
) = traverseAncestors(MenuTraverseKey) { node ->
    if (node is TextContextMenuDataNode) {
        builderProcessor(node.builderProcessor)
        // Returning true continues the walk, so every tagged ancestor contributes to the same
        // builder.
        true
    } else {
        // Any other node type under this key throws IllegalStateException.
        error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
    }
}
