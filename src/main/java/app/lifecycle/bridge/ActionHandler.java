package app.lifecycle.bridge;

import app.lifecycle.state.ActionState;
import uj1.n0_2;

/**
 * Implementations expose ActionState, accept an n0_2 callback, and must support dispose.
 */
public interface ActionHandler {
    ActionState getState();
    void setCallback(n0_2 callback);

    void dispose();
}
