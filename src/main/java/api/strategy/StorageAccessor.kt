package api.strategy

import app.carsearch.proto.RulesStore
import app.config3.CatalogItem
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.db.PreferenceUtils

/**
 * Every getter reads the same holder. Each instance builds its own holder by default unless one is
 * passed in.
 */
abstract class StorageAccessor(
    private val diWrapped: InjectedStorageHolder = InjectedStorageHolder()
) {

    fun getPref() :PreferenceStore {
        return diWrapped.pref
    }
    fun getPrefsStorage() : PreferenceUtils {
        return diWrapped.prefsDataStorage
    }

    fun getDataStorage() : RulesStore {
        return diWrapped.dataStorage
    }

    fun getStorage() : AppStorage {
        return diWrapped.storage
    }

    fun getOption(): CatalogItem {
        return diWrapped.option
    }
}
