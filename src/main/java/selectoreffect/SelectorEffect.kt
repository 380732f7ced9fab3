package selectoreffect

/**
 * One-off effects of the tyre selector's main entry: the selector was opened or closed.
 */
sealed interface SelectorEffect

data object OpenedEffect : SelectorEffect

data object ClosedEffect : SelectorEffect
