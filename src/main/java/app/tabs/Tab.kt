/*
 * A sealed set of tabs, each with an id and a title, where TodayTab is the only one.
 */
package app.tabs

import app.resources4.ChatStringIds

public sealed class Tab(val id: Int, val title: String) {
    public object TodayTab : Tab(ChatStringIds.today, "Today")
}
