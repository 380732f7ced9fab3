package app.profile.preferences

import preferences.PreferenceKey

/**
 * The rows of the settings screen as createPreference builds them: title and icon resources, the
 * key the screen finds the row by, an optional summary, and whether the row is plain or a switch.
 * A layoutResource of 0 keeps the preference's default layout.
 */
enum class PreferenceDescriptor(
    val title: Int,
    val icon: Int,
    val key: String,
    val kind: Kind,
    val summary: String? = null,
    val layoutResource: Int = 0,
) {
    About(R.string.title_about, R.drawable.ic_info, PreferenceKey.About.key, Kind.Text),
    Notification(R.string.settings_notifications, R.drawable.ic_bell, PreferenceKey.Notification.key, Kind.Switch),
    Subscribe(R.string.subscribe_to_our_newsletter, R.drawable.ic_mail, PreferenceKey.Subscribe.key, Kind.Text),
    Biometric(R.string.settings_biometric, R.drawable.ic_settings_biometric, PreferenceKey.Biometric.key, Kind.Switch),
    Language(R.string.settings_language, R.drawable.ic_settings_language, PreferenceKey.Language.key, Kind.Text),
    Tracking(R.string.tracking_tools, R.drawable.ic_settings_tracking, PreferenceKey.Tracking.key, Kind.Text),
    Logout(R.string.logout, R.drawable.ic_settings_logout, PreferenceKey.Logout.key, Kind.Text);

    enum class Kind { Text, Switch }
}
