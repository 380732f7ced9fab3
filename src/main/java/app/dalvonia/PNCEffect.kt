package app.dalvonia

/** One-off effects of the push-notification card (DalvoNiaViewModel.eventFlow). */
sealed interface PNCEffect {
    /** The card is to be closed. */
    data object Close : PNCEffect
}
