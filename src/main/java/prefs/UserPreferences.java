/*
 * Holds the Context it is built with and declares nothing else.
 */
package prefs;

import android.content.Context;

public final class UserPreferences {
    private final Context context;

    public UserPreferences(Context context) {
        this.context = context;
    }
}
