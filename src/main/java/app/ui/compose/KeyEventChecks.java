/*
 * Holds small key-event helpers: an empty no-op and a test for a Back key release.
 */
package app.ui.compose;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public abstract class KeyEventChecks {

    public static final void noOp() {
    }

    public static final boolean isBackKeyUp(KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; because the type must be key-up, the press itself
        // returns false.
        return keyEvent.getKeyCode() == 4 && KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyUp_CS__XNY());
    }
}
