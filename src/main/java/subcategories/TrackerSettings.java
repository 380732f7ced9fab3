package subcategories;

import de.lanvivex.categories.subcategory.SubCategoryListFragment;

/**
 * Generated injector of SubCategoryListFragment: the fragment component implements it.
 */
public interface TrackerSettings {
    void injectSubCategoryListFragment(SubCategoryListFragment fragment);
}
