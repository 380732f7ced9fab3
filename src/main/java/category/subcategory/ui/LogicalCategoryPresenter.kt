/*
 * Loads the children of a chosen logical parent from the repository into the view, with a loading
 * indicator around the request. It also reports selections to analytics under the category id from
 * the screen arguments, which is 0 when absent.
 */
package category.subcategory.ui

import app.analytics.catalogue.LogicalCategoryEvent
import app.analytics.catalogue.LogicalGroupEvent
import app.category.logical.CategoryApi
import app.category.logical.CategoryRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI
import kotlinx.coroutines.Dispatchers
import lib.mapper.TrackingEventBase

class LogicalCategoryPresenter : BasePresenter<SubcategoryParentView>(), ScreenLifecycle {

    private val repository: CategoryApi by createLazy { CategoryRepository() }
    private val categoryId: Int by argument(
        "ARG_CATEGORY_ID",
        0
    )

    /**
     * A load runs only when the parent has no children yet, and its result reaches the view only
     * if it is non-empty. A parent that already has children gets an empty list instead.
     */
    fun onLogicalParentChanged(subcategory: SubcategoryLogicalParentUI) {
        if (subcategory.child.isEmpty()) {
            view()?.onLoadingStarted(0)
            launch(Dispatchers.Main) {
                val result = repository.loadSubcategoryChildren(subcategory.id)

                view()?.onLoadingFinished(0)

                if (result.data.isNotEmpty()) {
                    view()?.onChildrenLoaded(result.data.toMutableList())
                }
            }
        } else {
            view()?.onChildrenLoaded(mutableListOf())
        }
    }

    /**
     * A LogicalCategoryEvent is always sent, plus a LogicalGroupEvent when hasChild is true, and
     * both go out together in one trackAll call.
     */
    fun submitSelectionEvents(group: Int, hasChild: Boolean) {
        val events = mutableListOf<TrackingEventBase>()

        events += LogicalCategoryEvent(
            categoryId,
            group
        )

        if (hasChild) {
            events += LogicalGroupEvent(
                categoryId,
                group
            )
        }

        analytics().trackAll(events)
    }

}
