/*
 * Declares one callback that receives a RelatedSubcategoriesFragment to bind.
 */
package app.related2;

import de.lanvivex.categories.related.RelatedSubcategoriesFragment;

public interface RelatedSubcategoriesListener {
    void bindSubcategories(RelatedSubcategoriesFragment fragment);
}
