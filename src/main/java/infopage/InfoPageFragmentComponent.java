package infopage;

import de.lanvivex.aboutpage.fragment.info.InfoPageFragment;

/**
 * Generated injector of InfoPageFragment: the fragment component implements it.
 */
public interface InfoPageFragmentComponent {
    void injectFragment(InfoPageFragment fragment);
}
