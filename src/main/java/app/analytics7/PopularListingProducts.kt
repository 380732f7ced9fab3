/*
 * Product list event for the popular listing, with default related items and params.
 */
package app.analytics7

class PopularListingProducts(products: List<Any>) : ProductListAction(products, "listingPopular")
