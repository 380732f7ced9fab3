/*
 * Product list event for the plain listing, with default related items and params.
 */
package app.analytics7

class ListingProducts(products: List<Any>) : ProductListAction(products, "listing")
