/*
 * Contract for supplying dependencies to a given SearchFragment instance.
 */
package app.search5;

import de.lanvivex.search.ui.fragment.SearchFragment;

public interface SearchFragmentInjector {
    void injectFragment(SearchFragment searchFragment);
}
