/*
 * Creates a new FilterHistoryStorage from the given Context on each call and returns it as a
 * HistoryFilterRepository.
 */
package product.di

import android.content.Context
import app.filterhistory.FilterHistoryStorage
import app.filterhistory.HistoryFilterRepository

class ContextServiceFactory {
    fun createStorage(context: Context): HistoryFilterRepository {
        return FilterHistoryStorage(context)
    }
}
