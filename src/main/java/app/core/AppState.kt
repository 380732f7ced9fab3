package app.core

/** How this launch relates to the last one, as LaunchVersionTracker reads it. */
enum class AppState {
    FirstLaunch,
    FirstLaunchOfVersion,
    Normal,
}
