/*
 * Holds the ScreenStateHolder passed in at construction in a final, private field.
 */
package interactors;

import state.ScreenStateHolder;

public final class ScreenStateInteractor {
    private final ScreenStateHolder screenStateHolder;

    public ScreenStateInteractor(ScreenStateHolder screenStateHolder) {
        this.screenStateHolder = screenStateHolder;
    }
}
