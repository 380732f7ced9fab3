package prefs

import androidx.lifecycle.SavedStateHandle

/**
 * Owner of saved values that the preference delegates read and write: the view model's
 * SavedStateHandle.
 */
interface PreferenceHolder {
    fun getSavedStateHandle(): SavedStateHandle

    fun storage(): SavedStateHandle = getSavedStateHandle()
}
