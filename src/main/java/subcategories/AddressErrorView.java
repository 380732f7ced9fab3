package subcategories;

import de.lanvivex.categories.subcategory.SubCategoryListLogicalFragment;

/**
 * Generated injector of SubCategoryListLogicalFragment: the fragment component implements it.
 */
public interface AddressErrorView {
    void injectSubCategoryListLogicalFragment(SubCategoryListLogicalFragment fragment);
}
