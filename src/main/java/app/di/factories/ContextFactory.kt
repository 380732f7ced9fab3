/*
 * Supplies the date-label provider for order history from an Android context.
 */
package app.di.factories

import android.content.Context
import app.orderhistory.DateLabelProvider
import app.orderhistory.OrderHistoryDateLabel

class ContextFactory {

    fun provideCache(context: Context): DateLabelProvider {
        return OrderHistoryDateLabel(context)
    }

}
