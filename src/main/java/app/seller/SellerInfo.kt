package app.seller

/** A product's seller as the product screens show it: its id (for the seller page), name and label. */
interface SellerInfo {
    val id: Int?
    val name: String
    val label: String
}
