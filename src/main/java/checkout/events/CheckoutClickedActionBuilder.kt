/*
 * Collects the five CheckoutClickedAction fields through chained setters, each of which stores its
 * argument and returns the same builder. build() then checks that every field is set and
 * constructs the action. Setters can be called in any order and more than once, and the last value
 * wins. State is kept after build, so one builder can build again.
 */
package checkout.events

/**
 * Builder class for [CheckoutClickedAction]
 * */
class CheckoutClickedActionBuilder {
    private var price: Double? = null
    private var contentIds: String? = null
    private var contentTypes: String? = null
    private var currency: String? = null
    private var quantities: String? = null

    fun setCurrency(currency: String): CheckoutClickedActionBuilder {
        this.currency = currency
        return this
    }

    fun setContentTypes(generics: String): CheckoutClickedActionBuilder {
        this.contentTypes = generics
        return this
    }

    fun setContentIds(ids: String): CheckoutClickedActionBuilder {
        this.contentIds = ids
        return this
    }

    fun setPrice(price: Double): CheckoutClickedActionBuilder {
        this.price = price
        return this
    }

    fun setQuantities(quantities: String): CheckoutClickedActionBuilder {
        this.quantities = quantities
        return this
    }

    /**
     * validate throws IllegalStateException if any field was never set, so the !! calls below do
     * not fail on a single thread.
     */
    fun build(): CheckoutClickedAction {
        validate()
        return CheckoutClickedAction(
            price!!, contentIds!!, contentTypes!!, currency!!, quantities!!
        )
    }

    /**
     * Checks run in a fixed order, so the message names the first unset field. For example, if
     * both price and currency are missing, it reports price.
     */
    fun validate() {
        check(price != null) { "price must not be null" }
        check(contentIds != null) { "ids must not be null" }
        check(contentTypes != null) { "generics must not be null" }
        check(currency != null) { "currency must not be null" }
        check(quantities != null) { "quantities must not be null" }
    }
}
