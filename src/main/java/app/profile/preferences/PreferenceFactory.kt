/*
 * Builds the ordered list of settings preferences from PreferenceDescriptor entries. Each
 * descriptor's kind picks a plain or a switch preference, and its title, icon, key, summary and
 * optional layout are copied onto it.
 */
package app.profile.preferences

import android.content.Context
import androidx.preference.Preference
import de.lanvivex.profile.fragment.settings.preferences.BasePreference
import de.lanvivex.profile.fragment.settings.preferences.BaseSwitchPreference

/**
 * List order is display order. Biometric and Logout are passed enabled = false, which hides them.
 */
fun createPreferences(context: Context): List<Preference> {
    return listOf(
        context.createPreference(PreferenceDescriptor.About),
        context.createPreference(PreferenceDescriptor.Notification),
        context.createPreference(PreferenceDescriptor.Subscribe),
        context.createPreference(PreferenceDescriptor.Biometric, enabled = false),
        context.createPreference(PreferenceDescriptor.Language, enabled = true),
        context.createPreference(PreferenceDescriptor.Tracking),
        context.createPreference(PreferenceDescriptor.Logout, enabled = false)
    )
}

fun Context.createPreference(
    descriptor: PreferenceDescriptor,
    enabled: Boolean = true
): Preference {
    return when (descriptor.kind) {
        PreferenceDescriptor.Kind.Text -> BasePreference(this)
        PreferenceDescriptor.Kind.Switch -> BaseSwitchPreference(this)
    }.apply {
        setTitle(descriptor.title)
        setIcon(descriptor.icon)
        key = descriptor.key
        summary = descriptor.summary
        // The enabled flag maps to visibility rather than isEnabled, so a disabled entry is
        // hidden, not greyed out.
        isVisible = enabled
        // A layoutResource of 0 means none was given, so the preference keeps its default layout.
        if (descriptor.layoutResource != 0) {
            layoutResource = descriptor.layoutResource
        }
    }
}
