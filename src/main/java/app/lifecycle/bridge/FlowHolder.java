package app.lifecycle.bridge;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds a Flow and offers reset; what reset does is up to implementations.
 */
public interface FlowHolder
{
  Flow getFlow();
  void reset();
}
