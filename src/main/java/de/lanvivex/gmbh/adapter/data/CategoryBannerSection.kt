/*
 * A Category subtype carrying an optional promotion and a list of banner images.
 */
package de.lanvivex.gmbh.adapter.data

import de.lanvivex.core.models.Category
import de.lanvivex.core.models.Image
import de.lanvivex.core.models.Promotion

class CategoryBannerSection(
        var promotion: Promotion?,
        var banners: ArrayList<Image>
) : Category()
