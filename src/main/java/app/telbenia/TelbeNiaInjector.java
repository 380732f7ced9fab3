/*
 * Contract for giving a TelbeNiaDialog its dependencies through one inject call.
 */
package app.telbenia;

import de.lanvivex.profile.dialog.telbenia.TelbeNiaDialog;

public interface TelbeNiaInjector {
    void inject(TelbeNiaDialog dialog);
}
