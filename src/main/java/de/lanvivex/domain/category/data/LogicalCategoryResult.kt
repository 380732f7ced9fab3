package de.lanvivex.domain.category.data

import app.core2.PresenterResult

/** A logical category's groups with the banners shown among them. */
class LogicalCategoryResult(val data: List<SubcategoryLogicalParentUI>, val banners: List<*>) : PresenterResult()
