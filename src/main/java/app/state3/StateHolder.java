package app.state3;

import app.flow3.ObservableValue;

/**
 * Both getters return observable values; implementers decide whether callers may change them.
 */
public interface StateHolder {
    ObservableValue getTitle();
    ObservableValue getLoading();
}
