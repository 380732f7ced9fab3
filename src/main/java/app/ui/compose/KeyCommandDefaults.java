/*
 * Supplies the default KeyCommandResolver. Shift+Alt with Left, Right, Home or End maps to
 * selection commands. Alt alone with the same four keys maps to line-left, line-right, home and
 * end moves. Every other event goes to the resolver from KeyCommandFallback.
 */
package app.ui.compose;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

public abstract class KeyCommandDefaults {
    /**
     * Keeps no state and is shared by all callers; it is built once when the class loads.
     */
    public static final KeyCommandResolver defaultResolver = new KeyCommandResolver() {
        @Override
        public KeyCommand resolve(KeyEvent keyEvent) {
            boolean shiftPressed = KeyEvent_androidKt.isShiftPressed_ZmokQxo(keyEvent);
            KeyCommand result = null;
            // This test must come before the Alt-only branch, because that branch would also match
            // when Shift is held.
            if (shiftPressed && KeyEvent_androidKt.isAltPressed_ZmokQxo(keyEvent)) {
                long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
                NavigationKeys nk = NavigationKeys.INSTANCE;
                if (Key.equals_impl0(key, nk.getLeft())) {
                    result = KeyCommand.SELECT_LINE_LEFT;
                } else if (Key.equals_impl0(key, nk.getRight())) {
                    result = KeyCommand.SELECT_LINE_RIGHT;
                } else if (Key.equals_impl0(key, nk.getHome())) {
                    result = KeyCommand.SELECT_HOME;
                } else if (Key.equals_impl0(key, nk.getEnd())) {
                    result = KeyCommand.SELECT_END;
                }
            } else if (KeyEvent_androidKt.isAltPressed_ZmokQxo(keyEvent)) {
                long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
                NavigationKeys nk = NavigationKeys.INSTANCE;
                if (Key.equals_impl0(key, nk.getLeft())) {
                    result = KeyCommand.LINE_LEFT;
                } else if (Key.equals_impl0(key, nk.getRight())) {
                    result = KeyCommand.LINE_RIGHT;
                } else if (Key.equals_impl0(key, nk.getHome())) {
                    result = KeyCommand.HOME;
                } else if (Key.equals_impl0(key, nk.getEnd())) {
                    result = KeyCommand.END;
                }
            }
            // Also reached for Shift+Alt or Alt with any key other than those four, so such events
            // are decided by the fallback resolver.
            if (result == null) {
                return KeyCommandFallback.getResolver().resolve(keyEvent);
            }
            return result;
        }
    };

    public static final KeyCommandResolver getDefaultResolver() {
        return defaultResolver;
    }
}
