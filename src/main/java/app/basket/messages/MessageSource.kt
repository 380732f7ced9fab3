package app.basket.messages

/**
 * Texts shown after adding to the basket; BasketMessages reads them from the resources.
 */
interface MessageSource {
    val successMessage: String
    val errorMessage: String
}
