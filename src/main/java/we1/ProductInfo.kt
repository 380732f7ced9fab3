package we1

/** A product's shipping state: in stock or not, and the premium delivery text. */
interface ProductInfo {
    val inStock: Boolean
    val premiumDelivery: String?
}
