package app.lifecycle.bridge;

import app.flow3.Flow2;

/**
 * Supplies a single Flow2 through getFlow; no other members are required.
 */
public interface FlowProvider
{
  Flow2 getFlow();
}
