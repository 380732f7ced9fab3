/*
 * Holds the title of a single seller info page.
 */
package app.seller.info

data class SellerInfoPageUiModel(override val title: String) : SellerInfoPageUi
