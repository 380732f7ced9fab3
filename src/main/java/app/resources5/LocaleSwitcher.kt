/*
 * Switches the app's language to a given language tag. It uses the platform LocaleManager on API
 * 33 and above, and AppCompat with a manual configuration update on older releases.
 */
package app.resources5

import android.app.Activity
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.compat.ConfigurationLocaleCompat

object LocaleSwitcher {
    fun applyLanguage(activity: Activity, languageCode: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = activity.getSystemService(LocaleManager::class.java)
            // forLanguageTags takes a comma-separated list, so a single code gives a one-entry
            // list.
            localeManager.applicationLocales = LocaleList.forLanguageTags(languageCode)
        } else {
            // Older releases: set the locales through AppCompat and push the updated configuration
            val appLocale = LocaleListCompat.forLanguageTags(languageCode)
            AppCompatDelegate.setApplicationLocales(appLocale)

            val configuration = activity.resources.configuration
            // The new locales are written into the activity's current configuration so the
            // application sees them.
            ConfigurationLocaleCompat.setLocaleListCompat(configuration, appLocale)
            // If application is null, the call is skipped.
            activity.application?.onConfigurationChanged(configuration)
        }
    }
}
