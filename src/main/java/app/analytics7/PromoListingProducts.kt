/*
 * Product list event for the promo listing, with default related items and params.
 */
package app.analytics7

class PromoListingProducts(products: List<Any>) : ProductListAction(products, "listingPromo")
