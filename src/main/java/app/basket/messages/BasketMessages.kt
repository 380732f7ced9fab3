/*
 * Resolves the basket-add success text and a generic error text once, at construction, from the
 * given context.
 */
package app.basket.messages

import android.content.Context
import app.resources7.ResourceIds

class BasketMessages(context: Context) : MessageSource {

    override val successMessage: String = context.getString(ResourceIds.basket_add_success)

    override val errorMessage: String = context.getString(ResourceIds.something_wrong)
}
