/*
 * Order history list whose related items are always the single Long 0L.
 */
package app.analytics7

class OrderHistoryProducts(products: List<Any>) : ProductListAction(products, "orderHistory", listOf(0L))
