/*
 * Semantics modifier node that tags its node with the given string and marks test tags to be
 * exposed as resource ids, so tests can locate the node by that id.
 */
package compose.testtag

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
class TestTagModifierNode(
    private val resourceId: String
) : Modifier.Node(), SemanticsModifierNode {

    override fun SemanticsPropertyReceiver.applySemantics() {
        testTagsAsResourceId = true
        this.testTag = resourceId
    }
}
