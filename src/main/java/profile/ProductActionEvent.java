package profile;

import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it, and Hilt_PlusProfileFragment
 * injects the fragment through it.
 */
public interface ProductActionEvent {
    void injectPlusProfileFragment(PlusProfileFragment fragment);
}
