package app.lifecycle.bridge;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies a single Flow through getFlow; no other members are required.
 */
public interface FlowProvider
{
  Flow getFlow();
}
