/*
 * Implements CartStateStore over a SavedStateHandle, held in a final field set at construction.
 */
package cartstate;

import androidx.lifecycle.SavedStateHandle;

public class CartStateStoreImpl implements CartStateStore {
    private final SavedStateHandle savedStateHandle;

    public CartStateStoreImpl(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}
