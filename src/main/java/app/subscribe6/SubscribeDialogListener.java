/*
 * Callback interface that receives a DialogSubscribe instance through onSubscribeDialogReady.
 */
package app.subscribe6;

import de.lanvivex.subscribe.ui.dialog.DialogSubscribe;

public interface SubscribeDialogListener {
    void onSubscribeDialogReady(DialogSubscribe dialogSubscribe);
}
