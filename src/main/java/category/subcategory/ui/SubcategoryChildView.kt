package category.subcategory.ui

import android.os.Bundle
import app.core2.ScreenView

/**
 * A child row of a logical category group, the view of [SubcategoryPresenter]: the screen's
 * arguments and the screen a tap on the row opens.
 */
interface SubcategoryChildView : ScreenView {
    val bundle: Bundle

    fun navigateTo(screenAlias: String, bundle: Bundle)
}
