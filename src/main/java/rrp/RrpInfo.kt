package rrp

/** Recommended retail price (RRP) and discount data of a product, as the RRP UI models carry it. */
interface RrpInfo {
    val isRRP: Boolean
    val rrpPrice: String
    val rrpDiscount: Int
    val isPlusDiscount: Boolean
    val rrpInfo: String?
}
