package preferences

/** The keys of the settings screen's preferences. */
enum class PreferenceKey(val key: String) {
    About("about"),
    Biometric("biometric"),
    Language("language"),
    Logout("logout"),
    Notification("notification"),
    Subscribe("subscribe"),
    Tracking("tracking"),
}
