package de.lanvivex.gamification.fragment.subscribe

/**
 * The page of the subscribe-to-earn sheet, and so what its button does: FIRST confirms the chosen
 * subscriptions, SECOND opens the notification settings. [pageIndex] is the page's index in the
 * view flipper.
 */
enum class RewardItem(val pageIndex: Int) {
    FIRST(0),
    SECOND(1),
}
