package storagemodules

import android.content.Context
import app.carsearch.proto.RulesStore

/**
 * Provides the stored shop rules (RulesStore) for the core component.
 */
class StorageModule(private val context: Context) {

    fun provideRulesStore(): RulesStore = RulesStore(context)
}
