package app.seller.info

/** One page of a seller's information (terms, imprint ...): the title its row shows. */
interface SellerInfoPageUi {
    val title: String
}
