/*
 * Maps one Android KeyEvent to an editing KeyCommand.
 */
package app.ui.compose;

import android.view.KeyEvent;

public interface KeyCommandResolver {

    public abstract KeyCommand resolve(KeyEvent keyEvent);
}
