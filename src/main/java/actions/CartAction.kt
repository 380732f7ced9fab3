package actions

import de.lanvivex.shared.data.Link

/**
 * What a proposal card in the cart reports to its listener: the card, its hazard info or its basket
 * button was clicked (at that position of the card list), or a link in its VAT text.
 */
sealed class CartAction {
    data class ItemClicked(val position: Int) : CartAction()
    data class InfoClicked(val position: Int) : CartAction()
    data class BasketClicked(val position: Int) : CartAction()
    data class VatLinkClicked(val link: Link) : CartAction()
}
