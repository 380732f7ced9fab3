package de.lanvivex.categories.related.mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.category.data.SubcategoryUI
import product3.PopularProductUiModel

/**
 * The related subcategories screen, the view of [RelatedSubcategoriesPresenter]: the related
 * subcategories and popular products it lists, a message, and the screens it opens.
 */
interface CategoryView : ScreenView {
    fun getBundle(): Bundle

    fun getViewContext(): Context

    fun openScreen(alias: String, bundle: Bundle)

    fun showProgress(resText: Int)

    fun showSubcategories(subcategories: List<SubcategoryUI>)

    fun showPopularProducts(popularProducts: List<PopularProductUiModel>)
}
