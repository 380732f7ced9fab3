package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.checkout.data.models.ClickableAnnotatedStringModel
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Link
import app.data.mapping.Mapper

/**
 * Base mapper from an annotated view to a clickable annotated string model, attaching click handlers
 */
abstract class ClickableAnnotatedStringMapper : Mapper {
    /**
     * Maps an annotated view to a clickable annotated string model
     *
     * @param data The annotated view to be mapped
     * @param handle The callback function to be applied to the annotated view
     * @return The annotated string view model
     */
    abstract fun map(data: AnnotatedView, handle: Function1<Link, Unit>): ClickableAnnotatedStringModel

    /**
     * Attaches a click handler to a list of links
     *
     * @param links The list of links to which the click handler is to be attached
     * @param handle The function to be applied to the link
     * @return The list of links with the attached click handler
     */
    fun attachClickHandlers(links: List<Link>, handle: Function1<Link, Unit>): List<Link> {
        // Mutates the given links in place and overwrites any earlier onClick; an empty list is
        // returned unchanged.
        links.forEach { it.onClick = handle }
        // Returns the same list instance, not a copy.
        return links
    }
}
