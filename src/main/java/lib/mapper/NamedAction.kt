/*
 * Sealed base for actions that carry a name, which CatalogueClickEvent sends as the Kmtx event
 * name.
 */
package lib.mapper

sealed class NamedAction(
    val name: String
)
