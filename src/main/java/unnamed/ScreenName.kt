package unnamed

/** The screen an analytics event was sent from. */
enum class ScreenName { BLACK_FRIDAY_DIALOG }
