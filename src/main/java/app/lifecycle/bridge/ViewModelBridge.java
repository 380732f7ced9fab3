package app.lifecycle.bridge;

import app.flow3.Flow2;
import app.lifecycle.state.OutputData;

/**
 * Pairs OutputData from getViewModel with a Flow2 from getStateFlow.
 */
public interface ViewModelBridge
{
  OutputData getViewModel();
  Flow2 getStateFlow();
}
