package app.product.model

import de.lanvivex.shared.data.AnnotatedView

/** A product's seller as the product rows show it: the pre-formatted label. */
interface Seller2 {
    val label: AnnotatedView
}
