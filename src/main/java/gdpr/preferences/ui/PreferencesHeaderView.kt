package gdpr.preferences.ui

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The header row of the tracking preferences list (PreferencesHeaderHolder), as its presenter sees it. */
interface PreferencesHeaderView : ScreenView {
    val context: Context

    fun getBundle(): Bundle

    fun openPrivacyPolicy()
}
