/*
 * Turns a tapped subcategory into a navigation target. On the IO dispatcher it maps the item
 * through SubcategoryMapper, packs it into a bundle with this screen's category id and category,
 * and picks a fragment class name. It then hands both to the view on the main dispatcher, and it
 * also reports subcategory selections to analytics.
 */
package category.subcategory.ui

import androidx.core.os.bundleOf
import app.analytics.catalogue.LogicalSubcategoryEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.data.mapping.MapperModule
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.domain.category.data.CategoryUI
import de.lanvivex.domain.category.data.SubcategoryChildUI
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.mapper.SubcategoryMapper
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class SubcategoryPresenter(
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<SubcategoryChildView>(), ScreenLifecycle {

    private val categoryId: Int by argument(
        "ARG_CATEGORY_ID",
        0
    )

    private val category: CategoryUI by argument(
        "ARGUMENT_CATEGORIES",
        CategoryUI()
    )

    /**
     * The mapper is built on first access without locking, and MapperModule is constructed before
     * the mapper is fetched from ServiceLocator.
     */
    private val mapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(SubcategoryMapper::class.java)
    }

    private val SubcategoryType?.isTyreSelector
        get() = this == SubcategoryType.TYRE

    val mapperValue
        get() = mapper.value

    fun openSubcategory(subcategory: SubcategoryChildUI) {
        launch(dispatcherProvider.io()) {
            val subcategoryValue = mapperValue.map(subcategory)

            val bundle = bundleOf(
                "title" to subcategory.name,
                "ARG_CATEGORY_ID" to categoryId,
                "ARGUMENT_CATEGORIES" to category,
                "ARG_SUBCATEGORY" to subcategoryValue,
                "ARG_SUBCATEGORY_ID" to subcategoryValue.id
            )

            // The tyre type takes priority over hasProducts. A TYRE item with products still opens
            // the tyre selector, a non-tyre item with products opens the article list, and
            // anything else opens related subcategories.
            val className = if (subcategory.type.isTyreSelector) {
                "de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment"
            } else if (subcategory.hasProducts) {
                "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment"
            } else "de.lanvivex.categories.related.RelatedSubcategoriesFragment"

            // The view is touched only on the main dispatcher, and the call is skipped when the
            // view is null.
            withContext(dispatcherProvider.main()) {
                view()?.navigateTo(className, bundle)
            }
        }
    }

    fun reportSubcategorySelection(
        logicalCategory: SubcategoryLogicalParentUI,
        subcategory: SubcategoryChildUI
    ) {
        // The event carries the child's id, this screen's category id and the logical parent's id.
        LogicalSubcategoryEvent(subcategory.id, categoryId, logicalCategory.id)
            .let(analytics()::track)
    }
}
