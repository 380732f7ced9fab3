package de.lanvivex.domain.category.data

import app.core2.PresenterResult

/** A category's subcategories with the banners shown among them. */
class SubCategoryResult(val data: List<SubcategoryUI>, val banners: List<*>) : PresenterResult()
