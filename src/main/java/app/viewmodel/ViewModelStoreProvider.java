/*
 * Supplies a ViewModelStore for a given string key.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {
    ViewModelStore getStore(String key);
}
