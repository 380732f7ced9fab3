package preferencesinjector;

import de.lanvivex.gdpr.preferences.AnalyticPreferencesFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it; Hilt_AnalyticPreferencesFragment calls it.
 */
public interface AnalyticPreferencesComponent {
    void injectFragment(AnalyticPreferencesFragment fragment);
}
