/*
 * Wraps the downloadable image pager fragment's context for Hilt and injects the fragment through
 * DownloadableImagesPagerInjector the first time it attaches. Both onAttach overloads set up
 * componentContext and call inject. inject gets the component from componentManager, which is
 * created on first use under componentLock. getContext hands out the wrapped context, and
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route views and ViewModels through
 * the same wrapper and component.
 */
package de.lanvivex.imageviewer.downloadable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import de.lanvivex.imageviewer.ImagesPagerFragment;


import app.deeplink11.DownloadableImagesPagerInjector;

public abstract class Hilt_DownloadableImagesPagerFragment extends ImagesPagerFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Set from the flag while wrapping the context; if false, a null super.getContext makes
   * getContext return null even though componentContext is still cached.
   */
  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    // The null check keeps the wrapper from the first attach; a repeated attach reuses it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked read skips the lock once the volatile field is set, and
    // the locked read stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means the second of the two onAttach calls does not inject again.
      injected = true;
      ((DownloadableImagesPagerInjector) generatedComponent()).inject((DownloadableImagesPagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater makes inflated views use the context from FragmentComponentManager.createContextWrapper instead of the plain
    // host.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on first attach, when componentContext is null, and on reattach only if the
    // wrapper still leads to the same activity; otherwise it throws IllegalStateException.
    Preconditions.checkState(
            componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
