package analyticstracking;

import io.LifecycleListener;

/**
 * This adds no members of its own; implementers take on only LifecycleListener's contract.
 */
public interface ThresholdBindings extends LifecycleListener {
}
