package de.lanvivex.domain.category.data

import app.core2.PresenterResult

/** The children of one group of a logical category; empty when the request failed. */
class LogicalCategoryChildResult(val data: List<SubcategoryChildUI>) : PresenterResult()
