/*
 * Maps a LayoutSpec through a DefinitionMapper and passes the resulting entity to h_2.a.
 */
package app.interop

import androidx.appcompat.widget.h_2
import mapping.DefinitionMapper

class DefinitionDispatcher {
    val definitionMapper = DefinitionMapper()

    fun applyDefinition(definition: LayoutSpec, value: Any?) {
        val definitionEntity = definitionMapper.map(definition)
        h_2.a(definitionEntity)
    }
}
