/*
 * Abstract, memberless; a concrete subclass implements Hilt's ViewModelComponent, its view-model
 * factories entry point and GeneratedComponent.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseNavigationContract implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
