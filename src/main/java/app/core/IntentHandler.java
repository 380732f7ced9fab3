/*
 * One abstract method, so a lambda over an Intent implements it.
 */
package app.core;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
