/*
 * Compose modifier element that attaches a TestTagModifierNode carrying id and shows it in the
 * layout inspector as testResourceId. Equality and hashCode depend on id alone, so two elements
 * with the same id count as the same modifier.
 */
package de.lanvivex.compose.components.modifiers.testtag

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import compose.testtag.TestTagModifierNode

class ResourceIdModifierElement(val id: String) : ModifierNodeElement<TestTagModifierNode>() {

    override fun create(): TestTagModifierNode {
        return TestTagModifierNode(id)
    }

    override fun update(node: TestTagModifierNode) = Unit

    override fun InspectorInfo.inspectableProperties() {
        name = "testResourceId"
        properties["id"] = id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceIdModifierElement) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ResourceIdModifierElement(id=$id)"
    }
}
