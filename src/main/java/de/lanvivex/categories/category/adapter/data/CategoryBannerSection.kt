/*
 * Pairs an optional promotion with its banner images as one entry in a category list.
 */
package de.lanvivex.categories.category.adapter.data

import de.lanvivex.core.models.Category
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.Promotion

class CategoryBannerSection(
    val promotion: Promotion?,
    val banners: ArrayList<Image>
) : Category()
