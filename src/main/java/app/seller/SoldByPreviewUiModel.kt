/*
 * UI model holding a seller string to satisfy SellerSource.
 */
package app.seller

data class SoldByPreviewUiModel(
    override val seller: String
): SellerSource
