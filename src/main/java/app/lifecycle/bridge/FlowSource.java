package app.lifecycle.bridge;

import app.flow3.Flow2;

/**
 * Supplies an update stream as Flow2 via getUpdates, unlike FlowProvider's getFlow.
 */
public interface FlowSource
{
  Flow2 getUpdates();
}
