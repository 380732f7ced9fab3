/*
 * Contract for converting an AnnotatedView into a ClickableAnnotatedStringModel for the cart.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel
import de.lanvivex.shared.data.AnnotatedView
import app.data.mapping.Mapper

interface ClickableAnnotatedStringMapper : Mapper {
    fun mapClickableAnnotatedString(data: AnnotatedView): ClickableAnnotatedStringModel
}
