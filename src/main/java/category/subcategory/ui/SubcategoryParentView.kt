package category.subcategory.ui

import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.category.data.SubcategoryChildUI

/**
 * A group row of a logical category, the view of [LogicalCategoryPresenter]: its children once
 * loaded, and the loading state while they load.
 */
interface SubcategoryParentView : ScreenView {
    val bundle: Bundle

    fun onChildrenLoaded(subcategories: MutableList<SubcategoryChildUI>)

    fun onLoadingStarted(delayInMillis: Int)

    fun onLoadingFinished(delayInMillis: Int)
}
