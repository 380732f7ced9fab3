package ui.labels

/** Messages shown after adding to the basket (BasketAddMessages). */
interface BasketAddMessageSource {
    fun successMessage(): String

    fun defaultMessage(): String
}
