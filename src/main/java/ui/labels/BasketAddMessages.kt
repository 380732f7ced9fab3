/*
 * Reads the success string and the generic error string once, at construction, and then returns
 * the cached values. defaultMessage returns the error text.
 */
package ui.labels

import android.content.Context
import app.resources7.ResourceIds

/**
 * Provides success and error messages for adding to the basket.
 * */
class BasketAddMessages(private val context: Context) : BasketAddMessageSource {
    private val successMessage: String = context.getString(ResourceIds.basket_add_success)
    private val errorMessage: String = context.getString(ResourceIds.something_wrong)

    override fun successMessage(): String {
        return successMessage
    }

    override fun defaultMessage(): String {
        return errorMessage
    }
}
