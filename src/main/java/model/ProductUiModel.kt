/*
 * Declares read-only properties only: the image URL, title, price and basket state are non-null,
 * while hazards, rrp, pricePer, vat and company may be null.
 */
package model

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.ui.component.button.BasketButton
import hazard.Hazard
import rrp.RrpInfo

/** A product as its minicard (tile) shows it. */
interface ProductUiModel {
    val imageUrl: String
    val productTitle: String
    val price: String
    val hazards: Hazard?
    val rrp: RrpInfo?
    val pricePer: String?
    val vat: AnnotatedStringUI?
    val company: String?
    val basketState: BasketButton.BasketButtonState
}
