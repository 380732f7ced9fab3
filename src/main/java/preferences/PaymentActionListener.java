package preferences;

import de.lanvivex.profile.fragment.settings.PreferenceFragment;

/**
 * Generated injector of PreferenceFragment: the fragment component implements it.
 */
public interface PaymentActionListener {
    void inject(PreferenceFragment fragment);
}
