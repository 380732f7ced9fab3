package app.bridge

import app.core2.BaseCoroutinePresenter
import preferences3.PreferenceStore2

class VinListStore : BaseCoroutinePresenter(), SessionStore {

    private val vinList = arrayListOf<String>()
    private val preferences by lazy { createPreferences() }

    private fun createPreferences(): PreferenceStore2 {
        return PreferenceStore2()
    }

    override fun register(vinCode: String) {
        // Skips duplicates, so the stored set is rewritten only when a new code is added.
        if (!vinList.contains(vinCode)) {
            vinList.add(vinCode)
            preferences.putStringSet2(PREF_VIN_LIST, vinList.toSet())
        }
    }

    override fun getItems(): ArrayList<String> {
        // Replaces in-memory entries with the stored ones and returns this same internal list.
        vinList.clear()
        vinList.addAll(preferences.getStringSet2(PREF_VIN_LIST, hashSetOf()))
        return vinList
    }


    companion object {
        const val PREF_VIN_LIST = "PREF_VIN_LIST"
    }
}
