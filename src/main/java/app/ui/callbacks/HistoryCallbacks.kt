/*
 * Carries the two callbacks a history screen calls: a more-info click, and a load-more request
 * that takes an Int.
 */
package app.ui.callbacks

public class HistoryCallbacks(
    public val onMoreInfoClick: () -> Unit,
    public val onLoadMoreHistory: (Int) -> Unit,
)
