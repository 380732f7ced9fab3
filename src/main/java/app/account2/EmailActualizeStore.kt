/*
 * Exposes the need-to-actualize-email flag from KeyValueStorage as a flow, passing false as the
 * default and dropping repeated equal values.
 */
package app.account2

import app.prefs2.KeyValueStorage
import kotlinx.coroutines.flow.distinctUntilChanged

class EmailActualizeStore(dataStore: KeyValueStorage) {
    val needActualizeEmail = dataStore.observe(PREF_NEED_ACTUALIZE_EMAIL, defaultValue = false).distinctUntilChanged()

    companion object {
        private const val PREF_NEED_ACTUALIZE_EMAIL = "pref_need_actualize_email"
    }
}
