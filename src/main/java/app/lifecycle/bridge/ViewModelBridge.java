package app.lifecycle.bridge;

import kotlinx.coroutines.flow.Flow;
import app.lifecycle.state.OutputData;

/**
 * Pairs OutputData from getViewModel with a Flow from getStateFlow.
 */
public interface ViewModelBridge
{
  OutputData getViewModel();
  Flow getStateFlow();
}
