package app.lifecycle.bridge;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies an update stream as Flow via getUpdates, unlike FlowProvider's getFlow.
 */
public interface FlowSource
{
  Flow getUpdates();
}
