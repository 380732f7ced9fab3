package preferencesinjector;

import de.lanvivex.gdpr.preferences.GdprSettingsFragment;

/**
 * Generated injector of GdprSettingsFragment: the fragment component implements it.
 */
public interface GdprSettingsComponent {
    void injectFragment(GdprSettingsFragment fragment);
}
