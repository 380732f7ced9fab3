package aboutlist;

import de.lanvivex.aboutpage.fragment.list.AboutListFragment;

/**
 * Generated injector of AboutListFragment: the fragment component implements it.
 */
public interface AboutListFragment_GeneratedInjector {
    void injectAboutListFragment(AboutListFragment fragment);
}
