/*
 * Backs both StateHolder flows with MutableStateFlows and returns them as the mutable type, so
 * code holding the impl can push new values while StateHolder users only observe.
 */
package app.state3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolderImpl implements StateHolder {
    /**
     * Both flows start with a value, so a new collector receives one at once instead of waiting
     * for the first update.
     */
    public final MutableStateFlow title = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(false);

    @Override
    public MutableStateFlow getTitle() {
        return title;
    }

    @Override
    public MutableStateFlow getLoading() {
        return loading;
    }
}
