/*
 * Supplies the order history date label, read from the context's string resources on first access
 * and then reused.
 */
package app.orderhistory

import android.content.Context
import app.res.StringResources

class OrderHistoryDateLabel(val context: Context) : DateLabelProvider {

    override val dateLabel by lazy {
        context.getString(StringResources.order_history_date_label)
    }
}
