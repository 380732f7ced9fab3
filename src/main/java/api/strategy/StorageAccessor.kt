/*
 * Base class giving subclasses shorthand access to the stores of one InjectedStorageHolder; each
 * property re-reads the holder's matching property on every access instead of caching it.
 */
package api.strategy

import app.carsearch.proto.RulesStore
import app.config3.CatalogItem
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.db.PreferenceUtils

/**
 * Unless a holder is passed in, each instance builds its own new holder.
 */
abstract class StorageAccessor(
    private val diWrapped: InjectedStorageHolder = InjectedStorageHolder()
) {

    val pref: PreferenceStore
        get() = diWrapped.pref
    val prefsStorage: PreferenceUtils
        get() = diWrapped.prefsDataStorage

    val dataStorage: RulesStore
        get() = diWrapped.dataStorage

    val storage: AppStorage
        get() = diWrapped.storage

    val option: CatalogItem
        get() = diWrapped.option
}
