/*
 * Exposes a title and a loading flag as StateFlows, a read-only view for observers.
 */
package app.state3;

import kotlinx.coroutines.flow.StateFlow;

public interface StateHolder {
    StateFlow getTitle();
    StateFlow getLoading();
}
