package app.checkout.oneclick

/**
 * Places a one-click order for the given article quantities (article id to quantity); the result
 * carries the addresses and payment the order was placed with.
 */
interface ReorderRepository {

    suspend fun placeOneClickOrder(
        articles: Map<Long, Int>,
        email: String?
    ): Result<OneClickOrderResult?>
}
