package app.state3;

import app.flow3.MutableObservableValue;
import app.flow3.ObservableValues;

public final class StateHolderImpl implements StateHolder {
    public final MutableObservableValue title = ObservableValues.of("");
    public final MutableObservableValue loading = ObservableValues.of(false);

    @Override
    public MutableObservableValue getTitle() {
        return title;
    }

    @Override
    public MutableObservableValue getLoading() {
        return loading;
    }
}
