package app.dalvonia

/** What the pinned notifications card shows: the opt-in offer, or that notifications are on. */
enum class PNCType {
    OPT_IN,
    ENABLED,
}
