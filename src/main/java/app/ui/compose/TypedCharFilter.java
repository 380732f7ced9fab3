package app.ui.compose;

import android.view.KeyEvent;

public abstract class TypedCharFilter {

    /**
     * Check if a KeyEvent is a valid key-down for a typed character.
     */
    public static final boolean isPrintableKeyDown(KeyEvent keyEvent) {
        // Action 0 is ACTION_DOWN; a unicode char of 0 is a control char, so it is rejected.
        return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
