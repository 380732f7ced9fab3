package injection;

import de.lanvivex.categories.category.CategoriesFragment;

/**
 * Generated injector of CategoriesFragment: the fragment component implements it.
 */
public interface CategoriesFragmentComponent {
    void injectCategoriesFragment(CategoriesFragment fragment);
}
