/*
 * Adds a data-free marker section to the category list.
 */
package de.lanvivex.categories.category.adapter.data

import de.lanvivex.core.models.Category

class CategoryDailyCheckSection : Category()
