package app.trophy.analytics

/** The My trophies screen's analytics: a trophy opened, the screen closed, a tab selected. */
interface TrophyAnalytics {
    fun trackTrophyOpened(trophyId: Int)
    fun trackCloseClicked()
    fun trackTabSelected(tabId: Int)
}
