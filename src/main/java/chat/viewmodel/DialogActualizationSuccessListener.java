/*
 * Callback interface handed the success dialog object when an actualization completes.
 */
package chat.viewmodel;

import de.lanvivex.profile.dialog.actualizationsuccess.DialogActualizationSuccess;

public interface DialogActualizationSuccessListener {
    void onActualizationSuccess(DialogActualizationSuccess dialogActualizationSuccess);
}
