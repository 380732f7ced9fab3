package input.filters

import android.content.Intent

/** A screen that takes the intents its activity receives while it is shown. */
interface IntentAwareFragment {
    fun handleIntent(intent: Intent)
}
