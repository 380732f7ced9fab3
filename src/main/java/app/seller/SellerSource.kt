package app.seller

/** A model that names the seller of a product, as the sold-by rows bind it. */
interface SellerSource {
    val seller: String?
}
