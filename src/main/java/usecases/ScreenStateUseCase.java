/*
 * Keeps the ScreenStateHolder passed to its constructor in a private final field, fixed for the
 * object's lifetime.
 */
package usecases;

import state.ScreenStateHolder;

public final class ScreenStateUseCase {
    private final ScreenStateHolder screenStateHolder;

    public ScreenStateUseCase(ScreenStateHolder screenStateHolder) {
        this.screenStateHolder = screenStateHolder;
    }
}
