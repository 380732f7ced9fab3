package privacyinjection;

import de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment;

/**
 * Generated injector of PrivacyFragment: the fragment component implements it.
 */
public interface TrackerSettings {
    void inject(PrivacyFragment fragment);
}
