/*
 * Holds storage and settings dependencies filled by field injection in init; if
 * CoreV2.appComponent is null then, nothing is injected and reading any field throws
 * UninitializedPropertyAccessException.
 */
package de.lanvivex.core.db

import android.content.Context
import app.config3.CatalogItem
import de.lanvivex.core.CoreV2
import javax.inject.Inject
import app.carsearch.proto.RulesStore

class InjectedStorageHolder {
    @Inject internal lateinit var context: Context
    @Inject internal lateinit var option: CatalogItem
    @Inject internal lateinit var storage: AppStorage
    @Inject lateinit var dataStorage: RulesStore
    @Inject internal lateinit var prefsDataStorage: PreferenceUtils
    @Inject internal lateinit var pref: PreferenceStore

    init {
        CoreV2.appComponent?.inject(this)
    }
}
