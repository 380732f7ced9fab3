package app.dalvonia

/** What the pinned notifications card asks its host to do once: close it. */
sealed interface PNCEffect {
    data object Close : PNCEffect
}
