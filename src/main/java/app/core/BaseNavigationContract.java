package app.core;

import componentholder.ComponentHolder;
import contracts.ViewModelStoreContract;
import viewmodel.ViewModelStoreProvider;

/**
 * Memberless; concrete subclasses must implement all three listed interfaces.
 */
public abstract class BaseNavigationContract implements ViewModelStoreContract, ViewModelStoreProvider.Binder, ComponentHolder {
}
