package app.core;

import componentholder.ComponentHolder;
import componentmanager.ComponentProviderBase;
import componentmanager.RetainedComponentProvider;
import contracts.ContentLifecycleContract;

/**
 * Memberless; concrete subclasses must implement all four interfaces' abstract methods.
 */
public abstract class BaseContentContract implements ContentLifecycleContract, RetainedComponentProvider.Provider, ComponentProviderBase.Listener, ComponentHolder {
}
