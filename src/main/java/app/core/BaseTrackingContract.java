package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Memberless; concrete subclasses implement ViewWithFragmentComponent and GeneratedComponent.
 */
public abstract class BaseTrackingContract implements ViewWithFragmentComponent, GeneratedComponent {
}
