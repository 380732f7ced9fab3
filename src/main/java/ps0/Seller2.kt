package ps0

import de.lanvivex.shared.data.AnnotatedView

/** A product's seller: the label shown with the offer. */
interface Seller2 {
    val label: AnnotatedView
}
