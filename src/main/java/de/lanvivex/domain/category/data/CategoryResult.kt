package de.lanvivex.domain.category.data

import app.core2.PresenterResult

/** The top categories for a car. */
class CategoryResult(val data: List<CategoryUI>) : PresenterResult()
