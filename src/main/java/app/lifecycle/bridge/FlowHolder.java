package app.lifecycle.bridge;

import app.flow3.Flow2;

/**
 * Holds a Flow2 and offers reset; what reset does is up to implementations.
 */
public interface FlowHolder
{
  Flow2 getFlow();
  void reset();
}
