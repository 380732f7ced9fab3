package app.core

import android.content.Intent
import preferences3.PreferenceStore

/**
 * Every intent is ignored, so handling one has no side effects.
 */
class PrefsIntentHandler(private val prefs: PreferenceStore) : IntentHandler {

    override fun handleIntent(intent: Intent) {
        // The intent is accepted but not acted upon.
    }
}
