package app.core;

import componentholder.ComponentHolder;
import contracts.TrackingContract;

/**
 * Memberless; concrete subclasses implement TrackingContract and ComponentHolder.
 */
public abstract class BaseTrackingContract implements TrackingContract, ComponentHolder {
}
