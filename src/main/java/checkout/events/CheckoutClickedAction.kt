package checkout.events

/**
 * Data class, describing checkout action
 * that was clicked by user.
 * */
data class CheckoutClickedAction(
    val price: Double,
    val ids: String,
    val generics: String,
    val currency: String,
    val quantities: String
)
