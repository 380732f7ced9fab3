/*
 * Accepts an Android Intent that is passed to it through onNewIntent.
 */
package app.payment;

import android.content.Intent;

public interface IntentReceiver {
    void onNewIntent(Intent intent);
}
