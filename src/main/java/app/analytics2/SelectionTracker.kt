/*
 * Turns calls on the SyncRepository interface into analytics events. Each override wraps its
 * arguments in a tyre-selector event object and passes it to the injected AnalyticsController
 * through sendEvent. No state is kept between calls, so they can arrive in any order.
 */
package app.analytics2

import analytics5.AnalyticsController
import selector.SelectorTyres
import tyres.selector.analytics.TyresChooseTracker
import tyres.selector.analytics.TyresSelectorByCarTracker
import tyres.selector.analytics.TyresSelectorBySizeTracker
import tyres.selector.analytics.TyresSelectorTracker
import tyres.selector.analytics.TyresNoSizesTracker
import tyres.selector.analytics.TyresSwitchTracker
import tyreevents.CheckoutView
import tyreevents.SelectedItems
import tyreevents.TabSelection
import tyreevents.TypeSelection

class SelectionTracker(
    private val analytics: AnalyticsController
) : SyncRepository {

    /**
     * TypeSelection takes the tab first and the id second, which is not the parameter order of
     * this method.
     */
    override fun saveNote(id: Long, selectedTab: String, selectedType: String, selectedValue: String) {
        analytics.sendEvent(
            TyresChooseTracker(TypeSelection(selectedTab, id, selectedType, selectedValue))
        )
    }

    override fun renameNote(id: Long, selectedTab: String) {
        analytics.sendEvent(
            TyresSwitchTracker(TabSelection(id, selectedTab))
        )
    }

    /**
     * Sends the same TabSelection payload as renameNote; only the event class differs.
     */
    override fun deleteNote(id: Long, selectedTab: String) {
        analytics.sendEvent(
            TyresNoSizesTracker(TabSelection(id, selectedTab))
        )
    }

    override fun openSelector() {
        analytics.sendEvent(
            SelectorTyres()
        )
    }

    override fun attachFile(id: Long, selectedItems: SelectedItems) {
        val checkout = CheckoutView(id, selectedItems)
        // This when is an expression with no else branch, so it must cover every Source case.
        // BySize picks the by-size tracker and ByCar the by-car tracker, both built from the same
        // CheckoutView. A new Source subtype stops this line compiling until it is handled here.
        val tracker: TyresSelectorTracker = when (selectedItems.source()) {
            is SelectedItems.Source.BySize -> TyresSelectorBySizeTracker(checkout)
            is SelectedItems.Source.ByCar -> TyresSelectorByCarTracker(checkout)
        }
        analytics.sendEvent(tracker)
    }

}
