package de.lanvivex.domain.category.data

import app.core2.PresenterResult
import de.lanvivex.domain.banners.data.BannerImageUI

/** A category's subcategories with the banners shown among them. */
class SubCategoryResult(val data: List<SubcategoryUI>, val banners: List<BannerImageUI>) : PresenterResult()
