package preferences;

import android.content.SharedPreferences;

import preferences3.PreferenceStore2;

/**
 * Member injector of PreferenceStore2: sets its preferences field as passed.
 */
public final class PreferenceInjector {

    public static void injectPreferences(PreferenceStore2 instance, SharedPreferences pref) {
        instance.pref = pref;
    }
}
