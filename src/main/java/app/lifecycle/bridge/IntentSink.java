/*
 * Single-method contract that accepts an Android Intent through handleIntent.
 */
package app.lifecycle.bridge;

import android.content.Intent;

public interface IntentSink {
    void handleIntent(Intent intent);
}
