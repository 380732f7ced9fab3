/*
 * Declares a mapper that turns an AnnotatedView into a ClickableAnnotatedStringModel with a click
 * callback; subclasses supply convert and mapLinks, and can reuse attachClickHandlers to set
 * onClick on links.
 */
package de.lanvivex.product.mapper

import app.data.mapping.Mapper
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.shared.data.AnnotatedView
import de.lanvivex.shared.data.Link

abstract class ClickableAnnotatedStringMapper : Mapper {
    abstract fun convert(
        data: AnnotatedView,
        handle: (Link) -> Unit
    ): ClickableAnnotatedStringModel

    abstract fun mapLinks(
        list: List<Link>,
        handle: (Link) -> Unit
    ): List<Link>

    fun attachClickHandlers(
        links: List<Link>,
        handle: (Link) -> Unit
    ): List<Link> {
        // onEach sets onClick on each Link object itself and returns the same list, so the handler
        // is also visible through the caller's original list.
        return links
            .onEach { link ->
                link.onClick = handle
            }
    }
}
