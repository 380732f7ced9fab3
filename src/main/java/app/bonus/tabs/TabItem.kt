package app.bonus.tabs

/**
 * A tab of the bonuses screen: its title is a string resource id.
 */
interface TabItem {
    val tabTitle: Int
}
